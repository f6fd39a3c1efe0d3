// Stand-in for the ad kit's base analytics record: the fields its subclass and the reporters read and set.
package com.huawei.openalliance.ad.ppskit.analysis;

/**
 * Plain bean. The getBase* column getters used by AnalysisInfo.toReportString() read these fields:
 * type = analysisType, desc = eventCode, params = taskId, showId, additionInfo, failReason and
 * extraInfo, texts = extraStr1 to extraStr7, values = duration, extraLong1 to extraLong11 and result.
 */
public class BaseAnalysisInfo {
    protected String analysisType;
    private String eventCode;
    private String taskId = "";
    private String showId = "";
    private String additionInfo = "";
    private String failReason = "";
    private String extraInfo = "";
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
    protected long duration;
    private long extraLong1;
    private long extraLong2;
    private long extraLong3;
    private long extraLong4;
    private long extraLong5;
    private long extraLong6;
    private long extraLong7;
    private long extraLong8;
    private long extraLong9;
    private long extraLong10;
    private long extraLong11;
    private int result;
    private String host;
    private String apiName;
    private String apiContentId;
    private String apiParams;
    private String appPackageName;
    private String readCount;
    private String adIdStatus;
    private String udid;
    private Integer creativeType;
    private String customData;
    private String hiassistantDealed;
    private String privacyType;
    private String privacyVersion;
    private String privacyLanguage;
    private String privacyRegion;
    private String delayDetail;
    private String delayExtra;
    private int requestType;
    private String caller;
    private String sourceInfo;
    private int deviceType;
    private String clientId;
    private String deviceInfo;
    private String clientInfo;
    private String aidlInfo;
    private String hostVersion;
    private String deviceVersion;
    private long e2eTime;
    private long recCostTime;
    private String fileSize;
    /**
     * Callers also pass a long to setEventTime and a String to setTimestamp, whose AnalysisInfo
     * setters take a String and a Long. These overloads keep such values in their own fields, as
     * Gson rejects a field name used twice in one class hierarchy.
     */
    private long eventTimeMillis;
    private String formattedTimestamp;
    /**
     * Timing fields read by AnalysisInfo.toDurationString().
     */
    protected long extraTime1;
    protected long extraTime2;
    protected long extraTime3;
    protected long extraTime4;
    protected long extraTime5;
    protected long extraTime6;
    protected long extraTime7;
    protected long extraTime8;
    protected long extraTime9;
    protected long extraTime10;

    public void setAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setAdditionInfo(String additionInfo) {
        this.additionInfo = additionInfo;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setExtraStr1(String extraStr1) {
        this.extraStr1 = extraStr1;
    }

    public void setExtraStr2(String extraStr2) {
        this.extraStr2 = extraStr2;
    }

    public void setExtraStr3(String extraStr3) {
        this.extraStr3 = extraStr3;
    }

    public void setExtraStr4(String extraStr4) {
        this.extraStr4 = extraStr4;
    }

    public void setExtraStr5(String extraStr5) {
        this.extraStr5 = extraStr5;
    }

    public void setExtraStr6(String extraStr6) {
        this.extraStr6 = extraStr6;
    }

    public void setExtraStr7(String extraStr7) {
        this.extraStr7 = extraStr7;
    }

    public void setExtraStr8(String extraStr8) {
        this.extraStr8 = extraStr8;
    }

    public void setExtraStr9(String extraStr9) {
        this.extraStr9 = extraStr9;
    }

    public void setExtraStr10(String extraStr10) {
        this.extraStr10 = extraStr10;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getExtraLong1() {
        return extraLong1;
    }

    public void setExtraLong1(long extraLong1) {
        this.extraLong1 = extraLong1;
    }

    public void setExtraLong2(long extraLong2) {
        this.extraLong2 = extraLong2;
    }

    public void setExtraLong3(long extraLong3) {
        this.extraLong3 = extraLong3;
    }

    public void setExtraLong4(long extraLong4) {
        this.extraLong4 = extraLong4;
    }

    public void setExtraLong5(long extraLong5) {
        this.extraLong5 = extraLong5;
    }

    public void setExtraLong6(long extraLong6) {
        this.extraLong6 = extraLong6;
    }

    public void setExtraLong7(long extraLong7) {
        this.extraLong7 = extraLong7;
    }

    public void setExtraLong8(long extraLong8) {
        this.extraLong8 = extraLong8;
    }

    public void setExtraLong9(long extraLong9) {
        this.extraLong9 = extraLong9;
    }

    public void setExtraLong10(long extraLong10) {
        this.extraLong10 = extraLong10;
    }

    public void setExtraLong11(long extraLong11) {
        this.extraLong11 = extraLong11;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setApiContentId(String apiContentId) {
        this.apiContentId = apiContentId;
    }

    public void setApiParams(String apiParams) {
        this.apiParams = apiParams;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setAdIdStatus(String adIdStatus) {
        this.adIdStatus = adIdStatus;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setCreativeType(Integer creativeType) {
        this.creativeType = creativeType;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setHiassistantDealed(String hiassistantDealed) {
        this.hiassistantDealed = hiassistantDealed;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    public void setPrivacyLanguage(String privacyLanguage) {
        this.privacyLanguage = privacyLanguage;
    }

    public void setPrivacyRegion(String privacyRegion) {
        this.privacyRegion = privacyRegion;
    }

    public void setDelayDetail(String delayDetail) {
        this.delayDetail = delayDetail;
    }

    public void setDelayExtra(String delayExtra) {
        this.delayExtra = delayExtra;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setAidlInfo(String aidlInfo) {
        this.aidlInfo = aidlInfo;
    }

    public void setHostVersion(String hostVersion) {
        this.hostVersion = hostVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public long getE2eTime() {
        return e2eTime;
    }

    public long getRecCostTime() {
        return recCostTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getBaseType() {
        return analysisType;
    }

    public String getBaseDesc() {
        return eventCode;
    }

    public String getBaseParamOne() {
        return taskId;
    }

    public String getBaseParamTwo() {
        return showId;
    }

    public String getBaseParamThree() {
        return additionInfo;
    }

    public String getBaseParamFour() {
        return failReason;
    }

    public String getBaseParamFive() {
        return extraInfo;
    }

    public String getBaseTextOne() {
        return extraStr1;
    }

    public String getBaseTextTwo() {
        return extraStr2;
    }

    public String getBaseTextThree() {
        return extraStr3;
    }

    public String getBaseTextFour() {
        return extraStr4;
    }

    public String getBaseTextFive() {
        return extraStr5;
    }

    public String getBaseTextSix() {
        return extraStr6;
    }

    public String getBaseTextSeven() {
        return extraStr7;
    }

    public void setEventTime(long eventTimeMillis) {
        this.eventTimeMillis = eventTimeMillis;
    }

    public void setTimestamp(String formattedTimestamp) {
        this.formattedTimestamp = formattedTimestamp;
    }

    public long getBaseValueOne() {
        return duration;
    }

    public long getBaseValueTwo() {
        return extraLong1;
    }

    public long getBaseValueThree() {
        return extraLong2;
    }

    public long getBaseValueFour() {
        return extraLong3;
    }

    public long getBaseValueFive() {
        return extraLong4;
    }

    public long getBaseValueSix() {
        return extraLong5;
    }

    public long getBaseValueSeven() {
        return extraLong6;
    }

    public long getBaseValueEight() {
        return extraLong7;
    }

    public long getBaseValueNine() {
        return extraLong8;
    }

    public long getBaseValueTen() {
        return extraLong9;
    }

    public long getBaseValueEleven() {
        return extraLong10;
    }

    public long getBaseValueTwelve() {
        return extraLong11;
    }

    public int getBaseValueThirteen() {
        return result;
    }
}
