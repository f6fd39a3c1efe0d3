// Stand-in for the ad kit's material click event: holds what its Builder sets.
package com.huawei.openalliance.ad.ppskit;

import com.huawei.openalliance.ad.ppskit.inter.data.MaterialClickInfo;

public class MaterialClickEvent {
    private String clickTarget;
    private int clickSource;
    private String showId;
    private MaterialClickInfo materialClickInfo;
    private boolean fromDeepLink;
    private int deviceState;

    /**
     * The click type comes from the click info, as text; null when either is missing.
     */
    public String getClickType() {
        if (materialClickInfo == null || materialClickInfo.getClickType() == null) {
            return null;
        }
        return String.valueOf(materialClickInfo.getClickType());
    }

    public MaterialClickInfo getMaterialClickInfo() {
        return materialClickInfo;
    }

    public static class Builder {
        private final MaterialClickEvent event = new MaterialClickEvent();

        public Builder setClickTarget(String clickTarget) {
            event.clickTarget = clickTarget;
            return this;
        }

        public Builder setClickSource(int clickSource) {
            event.clickSource = clickSource;
            return this;
        }

        public Builder setShowId(String showId) {
            event.showId = showId;
            return this;
        }

        public Builder setMaterialClickInfo(MaterialClickInfo materialClickInfo) {
            event.materialClickInfo = materialClickInfo;
            return this;
        }

        public Builder setFromDeepLink(boolean fromDeepLink) {
            event.fromDeepLink = fromDeepLink;
            return this;
        }

        public Builder setDeviceState(int deviceState) {
            event.deviceState = deviceState;
            return this;
        }

        public MaterialClickEvent build() {
            return event;
        }
    }
}
