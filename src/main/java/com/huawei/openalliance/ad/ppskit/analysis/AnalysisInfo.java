/*
 * Holds one analytics event as a flat set of mutable fields and turns it into a single '|'-joined
 * report line. Callers fill values through the setters, then call toReportString, which reads each
 * value back through its getter and interleaves the getBase* columns inherited from
 * BaseAnalysisInfo with the fields declared here, in a fixed order. Values that may be missing
 * pass through emptyIfBlank, integerToString or stringOf, which turn them into an empty column.
 * Values routed through removeDelimiters have any stray '|' stripped, so they cannot add a column.
 * toDurationString gives a separate readable dump of the inherited timing fields.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.utils.BytesUtils;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtil;

import java.io.UnsupportedEncodingException;

/**
 * Extends BaseAnalysisInfo, which supplies analysisType, the timing fields and every getBase*
 * accessor used below; those inherited values fill many of the report columns.
 */
public class AnalysisInfo extends BaseAnalysisInfo {
    public static final String ANALYSIS_VERSION = "162";
    public static final String EVENT_CODE = "2100001";
    public static final int FLAG_NO = 0;
    public static final int FLAG_YES = 1;
    private static final String TAG = "AnalysisInfo";
    /**
     * Most String fields here start as "" so that, unless a setter later stores null, appending
     * them in toReportString yields an empty column rather than the text null.
     */
    private String infoType = "";
    private String contentType = "";
    private String requestId = "";
    private String slotId = "";
    private String appPackage = "";
    private String appVersion = "";
    private String adId = "";
    private String sdkVersion = "";
    private String deviceId = "";
    private String osVersion = "";
    private String model = "";
    private String brand = "";
    private String language = "";
    private String region = "";
    private String connectionType = "";
    private String carrier = "";
    private String resolution = "";
    private String screenSize = "";
    private String ipAddress = "";
    /**
     * Starts at -1, and because setAdType takes a primitive int it cannot become null;
     * toReportString appends it directly, so an instance whose adType was never set reports -1 in
     * that column.
     */
    private Integer adType = -1;
    private String contentUrl = "";
    private String pageId = "";
    private String pageUrl = "";
    private String errorText = "";
    private String eventName = "";
    private String eventTime = "";
    private String sessionId = "";
    private String exposureId = "";
    private String clickId = "";
    private String sourceName = "";
    private String sourceId = "";
    private String title = "";
    private String creativeId = "";
    private String landingPage = "";
    private String clickUrl = "";
    /**
     * resultCode and retryCount start null; toReportString passes them to integerToString, so null
     * gives an empty column while a set value of 3 gives "3".
     */
    private Integer resultCode = null;
    private Integer retryCount = null;
    private String materialId = "";
    private String materialUrl = "";
    private String landingUrl = "";
    private String deepLink = "";
    private String downloadUrl = "";
    private String downloadId = "";
    private String installState = "";
    private String extraOne = "";
    private String extraTwo = "";
    private String extraThree = "";
    private String extraFour = "";
    private String extraFive = "";
    private String extraSix = "";
    private String extraSeven = "";
    private String extraEight = "";
    /**
     * The String and boxed fields from here on without an initializer start null; toReportString
     * routes most of them through emptyIfBlank, integerToString or stringOf to make that null an
     * empty column, while trackVersion is appended as is.
     */
    private String appId;
    /**
     * sourceType and adSource are primitives, so their columns always hold a number, 0 when never
     * set.
     */
    private int sourceType = 0;
    private int adSource = 0;
    private Integer networkCode;
    private Integer sdkCode;
    private String hostPackage;
    private String osName;
    private String manufacturer;
    private Integer orientation;
    private Integer batteryLevel;
    private String modelName;
    private String locale;
    private String regionCode;
    private String countryCode;
    private String packageName;
    private String appVersionCode;
    /**
     * Explicitly null until set; integerToString writes it as an empty column, or for example "2"
     * once set to 2.
     */
    private Integer positionIndex = null;
    private String reportPath;
    private String videoPath;
    private String coverPath;
    /**
     * Primitive longs, so a fresh instance reports 0 for both and toReportString writes them as
     * plain numbers.
     */
    private long startTime;
    private long endTime;
    private String playState;
    private String errorMessage;
    private String contentId;
    private String placementId;
    /**
     * Boxed Booleans stay null until their setter runs; stringOf then writes "" for null, and
     * "true" or "false" otherwise. Each setter takes a primitive boolean, so once set a flag
     * cannot return to null.
     */
    private Boolean autoPlay;
    private Boolean muted;
    private Boolean fullScreen;
    private Boolean completed;
    private String trackVersion;
    /**
     * Start null and are written through stringOf, so an unset coordinate gives an empty column
     * and 12.5 gives "12.5".
     */
    private Double latitude = null;
    private Double longitude = null;
    private Long timestamp = null;
    /**
     * Primitive ints, so a new instance reports 0 retries and priority 8; both are written as
     * numbers near the end of the report line.
     */
    private int retryTimes = 0;
    private int priority = 8;

    public String getClickId() {
        return this.clickId;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getAdSource() {
        return this.adSource;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    /**
     * The only getter that maps null to "", so the sessionId column is empty rather than "null"
     * even after setSessionId(null), and callers of this getter never receive null.
     */
    public String getSessionId() {
        return this.sessionId != null ? this.sessionId : "";
    }

    public String getCreativeId() {
        return this.creativeId;
    }

    public String getLandingPage() {
        return this.landingPage;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public Integer getResultCode() {
        return this.resultCode;
    }

    public Integer getRetryCount() {
        return this.retryCount;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public String getMaterialUrl() {
        return this.materialUrl;
    }

    public String getLandingUrl() {
        return this.landingUrl;
    }

    public String getDeepLink() {
        return this.deepLink;
    }

    public Integer getPositionIndex() {
        return this.positionIndex;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getDownloadId() {
        return this.downloadId;
    }

    public String getInstallState() {
        return this.installState;
    }

    public String getExtraOne() {
        return this.extraOne;
    }

    public String getExtraTwo() {
        return this.extraTwo;
    }

    public String getExtraThree() {
        return this.extraThree;
    }

    public String getExtraFour() {
        return this.extraFour;
    }

    public String getExtraFive() {
        return this.extraFive;
    }

    public String getExtraSix() {
        return this.extraSix;
    }

    public String getExtraSeven() {
        return this.extraSeven;
    }

    public String getExtraEight() {
        return this.extraEight;
    }

    public String getAppId() {
        return this.appId;
    }

    public Integer getNetworkCode() {
        return this.networkCode;
    }

    public Integer getSdkCode() {
        return this.sdkCode;
    }

    public String getHostPackage() {
        return this.hostPackage;
    }

    public String getOsName() {
        return this.osName;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public Integer getOrientation() {
        return this.orientation;
    }

    public Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getAppVersionCode() {
        return this.appVersionCode;
    }

    public String getReportPath() {
        return this.reportPath;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getInfoType() {
        return this.infoType;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getPlayState() {
        return this.playState;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public Boolean getAutoPlay() {
        return this.autoPlay;
    }

    public Boolean getMuted() {
        return this.muted;
    }

    public Boolean getFullScreen() {
        return this.fullScreen;
    }

    public Boolean getCompleted() {
        return this.completed;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getAppPackage() {
        return this.appPackage;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getModel() {
        return this.model;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getRegion() {
        return this.region;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getResolution() {
        return this.resolution;
    }

    public String getScreenSize() {
        return this.screenSize;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    @Override
    public String toString() {
        // Prints only the inherited analysisType and adType, which keeps log lines short and
        // leaves out device and network values such as deviceId and ipAddress.
        return "AnalysisInfo{analysisType='" + this.analysisType + "', adtype=" + this.adType + '}';
    }

    public Integer getAdType() {
        return this.adType;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getPageId() {
        return this.pageId;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public String getExposureId() {
        return this.exposureId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setPositionIndex(Integer positionIndex) {
        this.positionIndex = positionIndex;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setInstallState(String installState) {
        this.installState = installState;
    }

    public void setExtraOne(String extraOnes) {
        this.extraOne = extraOnes;
    }

    public void setExtraTwo(String extraTwos) {
        this.extraTwo = extraTwos;
    }

    public void setExtraThree(String extraThrees) {
        this.extraThree = extraThrees;
    }

    public void setExtraFour(String extraFours) {
        this.extraFour = extraFours;
    }

    public void setExtraFive(String extraFives) {
        this.extraFive = extraFives;
    }

    public void setExtraSix(String extraSixs) {
        this.extraSix = extraSixs;
    }

    public void setExtraSeven(String extraSeven) {
        this.extraSeven = extraSeven;
    }

    public void setExtraEight(String extraEights) {
        this.extraEight = extraEights;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNetworkCode(Integer networkCode) {
        this.networkCode = networkCode;
    }

    public void setSdkCode(Integer sdkCode) {
        this.sdkCode = sdkCode;
    }

    public void setHostPackage(String hostPackage) {
        this.hostPackage = hostPackage;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field; the same holds for the muted,
     * fullScreen and completed setters.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Autoboxed into the Integer field, so adType is never null after this call either.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setExposureId(String exposureId) {
        this.exposureId = exposureId;
    }

    // Strips the '|' separator so a value cannot break the report layout.
    private String removeDelimiters(String content) {
        // Input that EncodeUtil.isEmpty reports empty is returned unchanged, skipping the regex
        // work.
        if (EncodeUtil.isEmpty(content)) {
            return content;
        }
        // replaceAll treats its first argument as a regex, so the pipe must be escaped. An
        // unescaped "|" is an empty alternation that matches between every character and would
        // remove nothing. With the escape, "a|b" becomes "ab".
        return content.replaceAll("\\|", "");
    }

    /**
     * Maps any value EncodeUtil.isEmpty reports empty to "" and returns other values untouched;
     * unlike removeDelimiters it keeps any '|' characters inside the value.
     */
    private String emptyIfBlank(String content) {
        return EncodeUtil.isEmpty(content) ? "" : content;
    }

    private String integerToString(Integer value) {
        // The explicit null check is needed because String.valueOf on a null object reference
        // returns the four-letter text "null", which would otherwise appear in the column.
        return value == null ? "" : String.valueOf(value);
    }

    private String stringOf(Object value) {
        // Same null rule as integerToString, but for any boxed value. For example, a Double 1.5
        // gives "1.5", Boolean true gives "true", and a Long null gives "".
        return value == null ? "" : String.valueOf(value);
    }

    // Joins all fields with '|' and encodes the UTF-8 bytes of the result.
    public String toReportString() {
        // Values carry no names in this line, so each field is identified only by its position.
        // Adding, removing or reordering an append shifts every later column for whatever parses
        // the result.
        StringBuilder sb2 = new StringBuilder();
        // The line opens with the inherited base type, followed by infoType, both written without
        // any filtering.
        sb2.append(getBaseType()).append("|");
        sb2.append(getInfoType()).append("|");
        sb2.append(removeDelimiters(getContentType())).append("|");
        sb2.append(getRequestId()).append("|");
        sb2.append(removeDelimiters(getSlotId())).append("|");
        sb2.append(removeDelimiters(getAppPackage())).append("|");
        sb2.append(removeDelimiters(getAppVersion())).append("|");
        sb2.append(removeDelimiters(getAdId())).append("|");
        sb2.append(removeDelimiters(getSdkVersion())).append("|");
        // deviceId is the only value passed through EncodeUtil.encode instead of being written in
        // its plain form.
        sb2.append(EncodeUtil.encode(getDeviceId())).append("|");
        sb2.append(removeDelimiters(getOsVersion())).append("|");
        sb2.append(getModel()).append("|");
        sb2.append(getBrand()).append("|");
        sb2.append(getConnectionType()).append("|");
        sb2.append(getCarrier()).append("|");
        sb2.append(getResolution()).append("|");
        sb2.append(removeDelimiters(getScreenSize())).append("|");
        sb2.append(getIpAddress()).append("|");
        // Appended as the boxed Integer; it holds -1 unless setAdType was called.
        sb2.append(getAdType()).append("|");
        sb2.append(getContentUrl()).append("|");
        sb2.append(getPageId()).append("|");
        sb2.append(emptyIfBlank(getPageUrl())).append("|");
        sb2.append(getErrorText()).append("|");
        // The inherited base description sits between errorText and eventName, and the five
        // getBaseParam columns come right after eventName.
        sb2.append(getBaseDesc()).append("|");
        sb2.append(getEventName()).append("|");
        sb2.append(getBaseParamOne()).append("|");
        sb2.append(getBaseParamTwo()).append("|");
        sb2.append(getBaseParamThree()).append("|");
        sb2.append(getBaseParamFour()).append("|");
        sb2.append(getBaseParamFive()).append("|");
        sb2.append(getEventTime()).append("|");
        // Uses getSessionId, so a null session id still produces an empty column.
        sb2.append(getSessionId()).append("|");
        sb2.append(getExposureId()).append("|");
        sb2.append(getClickId()).append("|");
        // Written as plain ints, 0 when never set.
        sb2.append(getSourceType()).append("|");
        sb2.append(getAdSource()).append("|");
        sb2.append(emptyIfBlank(getSourceName())).append("|");
        sb2.append(removeDelimiters(getSourceId())).append("|");
        sb2.append(removeDelimiters(getTitle())).append("|");
        sb2.append(emptyIfBlank(getLanguage())).append("|");
        sb2.append(emptyIfBlank(getRegion())).append("|");
        sb2.append(getCreativeId()).append("|");
        sb2.append(removeDelimiters(getLandingPage())).append("|");
        sb2.append(emptyIfBlank(getClickUrl())).append("|");
        // Null result and retry counts become empty columns rather than "null".
        sb2.append(integerToString(getResultCode())).append("|");
        sb2.append(integerToString(getRetryCount())).append("|");
        // Seven inherited base text columns follow, blank-mapped, then the thirteen getBaseValue
        // columns written as returned.
        sb2.append(emptyIfBlank(getBaseTextOne())).append("|");
        sb2.append(emptyIfBlank(getBaseTextTwo())).append("|");
        sb2.append(emptyIfBlank(getBaseTextThree())).append("|");
        sb2.append(emptyIfBlank(getBaseTextFour())).append("|");
        sb2.append(emptyIfBlank(getBaseTextFive())).append("|");
        sb2.append(emptyIfBlank(getBaseTextSix())).append("|");
        sb2.append(emptyIfBlank(getBaseTextSeven())).append("|");
        sb2.append(getBaseValueOne()).append("|");
        sb2.append(getBaseValueTwo()).append("|");
        sb2.append(getBaseValueThree()).append("|");
        sb2.append(getBaseValueFour()).append("|");
        sb2.append(getBaseValueFive()).append("|");
        sb2.append(getBaseValueSix()).append("|");
        sb2.append(getBaseValueSeven()).append("|");
        sb2.append(getBaseValueEight()).append("|");
        sb2.append(getBaseValueNine()).append("|");
        sb2.append(getBaseValueTen()).append("|");
        sb2.append(getBaseValueEleven()).append("|");
        sb2.append(getBaseValueTwelve()).append("|");
        sb2.append(getBaseValueThirteen()).append("|");
        sb2.append(emptyIfBlank(getMaterialId())).append("|");
        sb2.append(emptyIfBlank(getMaterialUrl())).append("|");
        sb2.append(emptyIfBlank(getLandingUrl())).append("|");
        sb2.append(emptyIfBlank(getDeepLink())).append("|");
        // A null positionIndex becomes an empty column; 0 is written as "0", so an unset position
        // and position 0 stay distinguishable.
        sb2.append(integerToString(getPositionIndex())).append("|");
        sb2.append(emptyIfBlank(getDownloadUrl())).append("|");
        sb2.append(emptyIfBlank(getDownloadId())).append("|");
        sb2.append(emptyIfBlank(getInstallState())).append("|");
        sb2.append(emptyIfBlank(getExtraOne())).append("|");
        sb2.append(emptyIfBlank(getExtraTwo())).append("|");
        sb2.append(emptyIfBlank(getExtraThree())).append("|");
        sb2.append(emptyIfBlank(getExtraFour())).append("|");
        sb2.append(emptyIfBlank(getExtraFive())).append("|");
        sb2.append(emptyIfBlank(getExtraSix())).append("|");
        sb2.append(emptyIfBlank(getExtraSeven())).append("|");
        sb2.append(emptyIfBlank(getExtraEight())).append("|");
        sb2.append(emptyIfBlank(getAppId())).append("|");
        sb2.append(integerToString(getNetworkCode())).append("|");
        sb2.append(integerToString(getSdkCode())).append("|");
        sb2.append(emptyIfBlank(getHostPackage())).append("|");
        sb2.append(emptyIfBlank(getOsName())).append("|");
        // Coordinates, and later the timestamp, use stringOf because they are Double and Long
        // rather than Integer.
        sb2.append(stringOf(getLatitude())).append("|");
        sb2.append(stringOf(getLongitude())).append("|");
        sb2.append(emptyIfBlank(getManufacturer())).append("|");
        sb2.append(integerToString(getOrientation())).append("|");
        sb2.append(integerToString(getBatteryLevel())).append("|");
        sb2.append(emptyIfBlank(getModelName())).append("|");
        sb2.append(emptyIfBlank(getLocale())).append("|");
        sb2.append(emptyIfBlank(getRegionCode())).append("|");
        sb2.append(stringOf(getTimestamp())).append("|");
        sb2.append(emptyIfBlank(getCountryCode())).append("|");
        // retryTimes is a primitive, so it is written directly between countryCode and
        // packageName, 0 by default.
        sb2.append(getRetryTimes()).append("|");
        sb2.append(emptyIfBlank(getPackageName())).append("|");
        sb2.append(emptyIfBlank(getAppVersionCode())).append("|");
        sb2.append(emptyIfBlank(getReportPath())).append("|");
        sb2.append(emptyIfBlank(getVideoPath())).append("|");
        sb2.append(emptyIfBlank(getCoverPath())).append("|");
        // Raw long values with no null case; a fresh instance writes "0" for each.
        sb2.append(getStartTime()).append("|");
        sb2.append(getEndTime()).append("|");
        sb2.append(emptyIfBlank(getPlayState())).append("|");
        sb2.append(emptyIfBlank(getErrorMessage())).append("|");
        sb2.append(emptyIfBlank(getContentId())).append("|");
        sb2.append(emptyIfBlank(getPlacementId())).append("|");
        // The four Boolean flags each become "", "true" or "false" through stringOf.
        sb2.append(stringOf(getAutoPlay())).append("|");
        sb2.append(stringOf(getMuted())).append("|");
        sb2.append(stringOf(getFullScreen())).append("|");
        sb2.append(stringOf(getCompleted())).append("|");
        // Priority is written as a number, 8 on a fresh instance.
        sb2.append(getPriority()).append("|");
        // The last column has no trailing '|'. The method makes 115 appends, so a full line has
        // 114 separators. trackVersion is written without null mapping.
        sb2.append(getTrackVersion());
        // This debug log runs on every report build, recording which trackVersion went into the
        // line.
        AdLogger.debug(TAG, "AnalysisInfo TrackVersion is %s ", getTrackVersion());
        try {
            // String.getBytes with a charset name declares the checked
            // UnsupportedEncodingException, hence the try. The UTF-8 bytes of the joined line are
            // handed to BytesUtils.bytesToString for the returned form.
            return BytesUtils.bytesToString(sb2.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            AdLogger.warn(TAG, "toExceptionString Exception");
            // On that exception the method logs a warning and returns null, so callers must treat
            // null as "no report line".
            return null;
        }
    }

    /**
     * Builds a readable line from the inherited duration and extraTime1 to extraTime10 fields,
     * each written as a label followed by its value. The output therefore begins "duration: ",
     * then the value, then " extraTime1: ". Nothing is filtered or null-mapped here.
     */
    public String toDurationString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("duration: ").append(duration);
        sb2.append(" extraTime1: ").append(extraTime1);
        sb2.append(" extraTime2: ").append(extraTime2);
        sb2.append(" extraTime3: ").append(extraTime3);
        sb2.append(" extraTime4: ").append(extraTime4);
        sb2.append(" extraTime5: ").append(extraTime5);
        sb2.append(" extraTime6: ").append(extraTime6);
        sb2.append(" extraTime7: ").append(extraTime7);
        sb2.append(" extraTime8: ").append(extraTime8);
        sb2.append(" extraTime9: ").append(extraTime9);
        sb2.append(" extraTime10: ").append(extraTime10);
        return sb2.toString();
    }

    /**
     * Feeds the final column of toReportString and the debug log there.
     */
    public String getTrackVersion() {
        return this.trackVersion;
    }

    public void setTrackVersion(String trackVersion) {
        this.trackVersion = trackVersion;
    }
}
