// Stand-in for the ad kit's material click info: holds what is set on it.
package com.huawei.openalliance.ad.ppskit.inter.data;

public class MaterialClickInfo {
    private Integer clickType;
    private Long upTime;
    private Long downTime;

    public Integer getClickType() {
        return clickType;
    }

    public Long getUpTime() {
        return upTime;
    }

    public Long getDownTime() {
        return downTime;
    }

    public void setClickType(Integer clickType) {
        this.clickType = clickType;
    }
}
