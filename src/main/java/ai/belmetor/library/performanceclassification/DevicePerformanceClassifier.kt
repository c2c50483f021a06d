package ai.belmetor.library.performanceclassification

import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.sharedpreferences.corePref
import ai.belmetor.library.percentagefeatures.PercentageFeatureUpdater
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.settings.SettingsPreferences
import ai.belmetor.library.settings.TrimmingSettings
import ai.belmetor.library.util.BelmetorSDKLogger

import org.json.JSONArray
import org.json.JSONObject

internal object DevicePerformanceClassifier : PerformanceClassificationHandler {
    private var storedDevicePerformanceClass by corePref(
        "ibg_device_performance_class_value",
        -1,
    )

    private var lowDevicesTrimmingPercentage by corePref(
        "ibg_low_trimming_percentage",
        1.0f,
    )

    private var averageDevicesTrimmingPercentage by corePref(
        "ibg_average_trimming_percentage",
        1.0f,
    )

    /**
     * HIGH, and any unknown or undefined class (including -1), keep all logs (1.0).
     */
    private fun pickTrimmingPercentage(
        deviceClass: Int,
        lowTrimmingPercentage: Float,
        averageTrimmingPercentage: Float,
    ): Float =
        when (deviceClass) {
            0 -> lowTrimmingPercentage
            1 -> averageTrimmingPercentage
            else -> 1.0f
        }

    private fun classifyDevice(): Int {
        if (Belmetor.getApplicationContext() != null) {
            val deviceSpecs = DeviceSpecs(Belmetor.getApplicationContext()!!)

            // Lists are checked in the order low, average, high, so a device listed in several
            // gets the lowest class. Returns -1 when there is no context or no list matches.
            if (deviceSpecs.matchesDeviceList(getOverrideDevices("ibg_low_devices_performance_class"))) {
                return 0
            }

            if (deviceSpecs.matchesDeviceList(getOverrideDevices("ibg_average_devices_performance_class"))) {
                return 1
            }

            if (deviceSpecs.matchesDeviceList(getOverrideDevices("ibg_high_devices_performance_class"))) {
                return 2
            }
        }
        return -1
    }

    /**
     * Saves and returns true only when an override list matched. A hardware-computed class is
     * never saved here.
     */
    fun classifyAndSave(): Boolean {
        classifyDevice()
            .takeIf { it > -1 }
            ?.let {
                saveDeviceClass(it)
                logOverride(it)
                return true
            }
        return false
    }

    private fun saveDeviceClass(deviceClass: Int) {
        // set the device class in the settings manager
        SettingsManager.getInstance().setDevicePerformanceClass(deviceClass)
        // cache the device class in the stored shared prefs as well
        storedDevicePerformanceClass = deviceClass
    }

    private fun applyTrimmingPercentage(
        deviceClass: Int,
        lowTrimming: Float,
        averageTrimming: Float,
    ) {
        val trimmingPercentage = pickTrimmingPercentage(deviceClass, lowTrimming, averageTrimming)
        TrimmingSettings.getInstance().setTrimmingPercentage(trimmingPercentage)
        // Logs the stored class rather than deviceClass. The callers shown pass that same stored
        // value.
        logClassification(
            deviceClass = storedDevicePerformanceClass,
            trimmingPercentage = trimmingPercentage,
        )
    }

    /**
     * After a reset the class is undefined, no overrides remain and trimming is 1.0, so every log
     * is kept.
     */
    private fun resetPerformanceClass() {
        // Save the device class as undefined
        saveDeviceClass(-1)
        // Clear stored device class
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_device_performance_class_value")
        // Clear overridden devices
        clearDeviceClassOverrides()
        // Reset trimming percentages
        resetTrimmingPercentages()
        // Reset the device classification feature
        SettingsPreferences
            .getInstance()
            ?.resetFeature("DEVICE_PERFORMANCE_CLASS")
    }

    private fun parseTrimmingLimits(featureRequest: JSONObject?) {
        // optDouble returns NaN for a missing key, never null, so this block always runs when
        // featureRequest is present. NaN fails the range check, so a missing limit resets to 1.0.
        // Examples: 0.3 stays 0.3, while 0, 1.5 and NaN become 1.0.
        featureRequest?.optDouble("dv_perf_class_low_limit")?.let {
            val validTrimmingPercentage = if (it > 0.0 && it <= 1.0) it.toFloat() else 1.0f
            lowDevicesTrimmingPercentage = validTrimmingPercentage
        }

        featureRequest?.optDouble("dv_perf_class_avg_limit")?.let {
            val validTrimmingPercentage = if (it > 0.0 && it <= 1.0) it.toFloat() else 1.0f
            averageDevicesTrimmingPercentage = validTrimmingPercentage
        }

        applyTrimmingPercentage(
            storedDevicePerformanceClass,
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage,
        )
    }

    private fun logOverride(deviceClass: Int) {
        BelmetorSDKLogger.v("BELMETOR-Core", "Device class value has been overridden, Device class: ${classToName(deviceClass)}")
    }

    fun setOverrideDevices(
        performanceClass: String,
        devicesOverrideList: Set<Int>,
    ) {
        // This is a local delegated property keyed by performanceClass, so assigning it writes
        // that preference.
        var presidedDevices by corePref<Set<Int>>(performanceClass, setOf())
        presidedDevices = devicesOverrideList
    }

    fun getOverrideDevices(devicesClassKey: String): Set<Int> {
        val presidedDevices by corePref<Set<Int>>(devicesClassKey, setOf())
        return presidedDevices
    }

    private fun logClassification(
        deviceClass: Int,
        trimmingPercentage: Float,
    ) {
        BelmetorSDKLogger.w(
            "BELMETOR-Core",
            "Device has been classified as ${classToName(deviceClass)}, ${(trimmingPercentage * 100).toInt()}% of logs are being saved.",
        )
    }

    /**
     * Returns a readable device class name from a value that represents one
     * of 0 (LOW), 1 (AVERAGE) or 2 (HIGH)
     *
     * @param deviceClassValue is a value that represents the device class and could be one
     * of 0 (LOW), 1 (AVERAGE) or 2 (HIGH)
     * @return a readable string of the device class
     */
    private fun classToName(deviceClassValue: Int): String =
        when (deviceClassValue) {
            0 -> "LOW"
            1 -> "AVERAGE"
            2 -> "HIGH"
            else -> "UNDEFINED"
        }

    fun clearDeviceClassOverrides() {
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_low_devices_performance_class")
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_average_devices_performance_class")
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_high_devices_performance_class")
    }

    private fun resetTrimmingPercentages() {
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_low_trimming_percentage")
        SettingsPreferences
            .getInstance()
            ?.removeKey("ibg_average_trimming_percentage")

        TrimmingSettings.getInstance().setTrimmingPercentage(1.0f)
    }

    override fun refresh() {
        // Check if device classification is disabled
        if (!SettingsManager.getInstance().isFeatureEnabled("DEVICE_PERFORMANCE_CLASS", false)) {
            resetPerformanceClass()
            return
        }

        // Check if previous device classification exists
        if (storedDevicePerformanceClass > -1) {
            // Restores the cached class into SettingsManager first, so it is set even if no later
            // step replaces it.
            saveDeviceClass(storedDevicePerformanceClass)
        }

        // Try to classify the device from overriding lists
        // If no device class has been fetched from overriding devices lists
        // Fall back to the slow method in case of app context available
        if (!classifyAndSave() && Belmetor.getApplicationContext() != null) {
            DeviceSpecs(Belmetor.getApplicationContext()!!).computeDeviceClass().let { classValue ->
                saveDeviceClass(classValue)
            }
        }

        // Reads storedDevicePerformanceClass after the steps above, so trimming uses the class
        // just saved.
        applyTrimmingPercentage(
            storedDevicePerformanceClass,
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage,
        )
    }

    override fun updateFromResponse(featuresResponse: JSONObject) {
        val diagnostics = featuresResponse.optJSONObject("diagnostics")
        val deviceClassJson: JSONObject? = diagnostics?.optJSONObject("dv_perf")

        // On a JSONObject, optDouble gives NaN rather than null, so 0.0 is used only when the
        // whole dv_perf object is absent. This update runs before the enabled check, which reads
        // the same feature.
        PercentageFeatureUpdater.updatePercentageFeature(
            "DEVICE_PERFORMANCE_CLASS",
            deviceClassJson?.optDouble("dv_perf_class") ?: 0.0,
        )

        if (!SettingsManager
                .getInstance()
                .isFeatureEnabled("DEVICE_PERFORMANCE_CLASS", false)
        ) {
            resetPerformanceClass()
            return
        }

        val deviceClassOverride: JSONObject? = deviceClassJson?.optJSONObject("dv_perf_class_override")

        // A missing array is stored as an empty set, so an old override list from an earlier
        // response cannot still match.
        deviceClassOverride?.optJSONArray("low_perf_device")?.let { lowDevices: JSONArray ->
            setOverrideDevices(
                "ibg_low_devices_performance_class",
                parseDeviceIds(lowDevices),
            )
        } ?: run {
            setOverrideDevices("ibg_low_devices_performance_class", setOf())
        }

        deviceClassOverride?.optJSONArray("average_perf_device")?.let { averageDevices: JSONArray ->
            setOverrideDevices(
                "ibg_average_devices_performance_class",
                parseDeviceIds(averageDevices),
            )
        } ?: run {
            setOverrideDevices("ibg_average_devices_performance_class", setOf())
        }

        deviceClassOverride?.optJSONArray("high_perf_device")?.let { highDevices: JSONArray ->
            setOverrideDevices(
                "ibg_high_devices_performance_class",
                parseDeviceIds(highDevices),
            )
        } ?: run {
            setOverrideDevices("ibg_high_devices_performance_class", setOf())
        }

        // Try to classify the device from overriding lists
        // If no device class has been fetched from overriding devices lists
        // Fall back to the slow method in case of app context available
        if (!classifyAndSave() && Belmetor.getApplicationContext() != null) {
            DeviceSpecs(Belmetor.getApplicationContext()!!).computeDeviceClass().let { classValue ->
                saveDeviceClass(classValue)
            }
        }

        parseTrimmingLimits(deviceClassJson)
    }

    /**
     * Returns parsed device IDs from a [JSONArray] object of stringified integer representation
     * of chosen target devices in addition to converting it as a [Set] of [Int]
     *
     * @param devices is a JSONArray object of stringified integer representation of chosen target devices
     * @return a Set of integer IDs of the chosen devices
     */
    fun parseDeviceIds(devices: JSONArray): Set<Int> {
        // getInt also accepts numeric strings such as "123", and throws JSONException for an entry
        // that is not a number. Duplicate IDs collapse into one.
        val setOverrideList: MutableSet<Int> = mutableSetOf()
        for (element in 0 until devices.length()) {
            setOverrideList.add(devices.getInt(element))
        }
        return setOverrideList
    }
}
