/*
 * A mutable holder whose setters store values without any checks. UiTraceCacheHandler2 inserts a
 * model and later finds it again by reference identity (===) to mark it ended, so the same
 * instance, not an equal copy, must be passed back when the trace ends. That handler then
 * serializes the fields one by one into the trace's JSON.
 */
package ai.belmetor.apm.cache.model;

/**
 * One UI trace: a screen from the moment it is shown until it is left, with the device state of
 * its start, and flags for what has been done with it (1 stored, 4 its session's data updated).
 */
public class UiTraceCacheModel {
    /**
     * UiTraceCacheHandler2 matches a screen loading's uiTraceId against this value and looks up
     * the trace's frame rendering by it. deleteExpired compares it with System.currentTimeMillis()
     * minus the expiration.
     */
    private long startTime;
    private long startTimeMicro;
    /**
     * The handler sends this value, not startTime, as start_time.
     */
    private long timeStampMicros;
    /**
     * The handler sends this as duration.
     */
    private long durationMicro;
    /**
     * Stays -1 unless set, and is sent unchanged as min_frame_rate.
     */
    private int minFrameRate = -1;
    private boolean powerStateChanged;
    private int flags;
    private String sessionId;
    private String traceName;
    private String screenTitle;
    private String activityClassName;
    private String moduleName;
    private String screenOrientation;
    private int refreshRate;
    private int batteryLevel;
    /**
     * Boxed so it can be null. JSONObject.put with a null value removes the key, so an unset mode,
     * like any unset string field, is left out of the trace's JSON.
     */
    private Boolean powerSaveModeEnabled;
    private boolean userDefined;

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getStartTimeMicro() { return startTimeMicro; }
    public void setStartTimeMicro(long startTimeMicro) { this.startTimeMicro = startTimeMicro; }
    public long getTimeStampMicros() { return timeStampMicros; }
    public void setTimeStampMicros(long timeStampMicros) { this.timeStampMicros = timeStampMicros; }
    public long getDurationMicro() { return durationMicro; }
    public void setDurationMicro(long durationMicro) { this.durationMicro = durationMicro; }
    public int getMinFrameRate() { return minFrameRate; }
    public void setMinFrameRate(int minFrameRate) { this.minFrameRate = minFrameRate; }
    public boolean isPowerStateChanged() { return powerStateChanged; }
    public void setPowerStateChanged(boolean powerStateChanged) { this.powerStateChanged = powerStateChanged; }
    /**
     * True only when every bit of flag is set. With flags 5, hasFlag(1), hasFlag(4) and hasFlag(5)
     * are true, but hasFlag(6) is false because 5 & 6 = 4.
     */
    public boolean hasFlag(int flag) { return (flags & flag) == flag; }
    /**
     * Bits are only ORed in here, and no method clears them.
     */
    public void addFlag(int flag) { flags |= flag; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getTraceName() { return traceName; }
    public void setTraceName(String traceName) { this.traceName = traceName; }
    public String getScreenTitle() { return screenTitle; }
    public void setScreenTitle(String screenTitle) { this.screenTitle = screenTitle; }
    public String getActivityClassName() { return activityClassName; }
    public void setActivityClassName(String activityClassName) { this.activityClassName = activityClassName; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getScreenOrientation() { return screenOrientation; }
    public void setScreenOrientation(String screenOrientation) { this.screenOrientation = screenOrientation; }
    public int getRefreshRate() { return refreshRate; }
    public void setRefreshRate(int refreshRate) { this.refreshRate = refreshRate; }
    public int getBatteryLevel() { return batteryLevel; }
    public void setBatteryLevel(int batteryLevel) { this.batteryLevel = batteryLevel; }
    public Boolean getPowerSaveModeEnabled() { return powerSaveModeEnabled; }
    public void setPowerSaveModeEnabled(Boolean powerSaveModeEnabled) { this.powerSaveModeEnabled = powerSaveModeEnabled; }
    public boolean isUserDefined() { return userDefined; }
    public void setUserDefined(boolean userDefined) { this.userDefined = userDefined; }
}
