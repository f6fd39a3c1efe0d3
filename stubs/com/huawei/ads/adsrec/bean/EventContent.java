// Stand-in for the recommendation engine's event content: the values parsed into it.
package com.huawei.ads.adsrec.bean;

public class EventContent {
    private String pkgName;
    private String exceptionType;
    private int adType;
    private int requestType;
    private String extraStr1;
    private String extraStr2;
    private String extraStr3;
    private String extraStr4;
    private String extraStr5;
    private String extraStr6;
    private String extraStr7;
    private String extraStr8;
    private String extraStr9;
    private String extraStr10;

    public String getPkgName() {
        return pkgName;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public int getAdType() {
        return adType;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getExtraStr1() {
        return extraStr1;
    }

    public String getExtraStr2() {
        return extraStr2;
    }

    public String getExtraStr3() {
        return extraStr3;
    }

    public String getExtraStr4() {
        return extraStr4;
    }

    public String getExtraStr5() {
        return extraStr5;
    }

    public String getExtraStr6() {
        return extraStr6;
    }

    public String getExtraStr7() {
        return extraStr7;
    }

    public String getExtraStr8() {
        return extraStr8;
    }

    public String getExtraStr9() {
        return extraStr9;
    }

    public String getExtraStr10() {
        return extraStr10;
    }
}
