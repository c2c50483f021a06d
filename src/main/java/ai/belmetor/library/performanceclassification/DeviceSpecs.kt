/*
 * Measures the current device to sort it into a performance class: 0 low, 1 average, 2 high.
 * matchesDeviceList compares a hash of manufacturer plus device name against sets of override IDs.
 * computeDeviceClass instead combines CPU count, total memory, the app memory class and CPU
 * frequencies. The activity manager is fetched once, at construction.
 */
package ai.belmetor.library.performanceclassification

import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.util.DeviceStateProvider
import ai.belmetor.library.util.BelmetorSDKLogger

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import java.io.RandomAccessFile
import java.util.Locale

@Suppress("DEPRECATION")
internal class DeviceSpecs(private val context: Context) {
    private val activityManager: ActivityManager = getActivityManager()

    /**
     * Each entry is truncated to Int before comparing, and an empty set never matches.
     */
    fun matchesDeviceList(devices: Set<Number>): Boolean {
        val currentDeviceHash = getDeviceHash()
        return devices.any {
            it.toInt() == currentDeviceHash
        }
    }

    fun getCpuCount(): Int = Runtime.getRuntime().availableProcessors()

    /**
     * Returns -1 when either build field is null.
     */
    fun getDeviceHash(): Int =
        if (BuildFieldsProvider.provideBuildDevice() != null && BuildFieldsProvider.provideBuildManufacturer() != null) {
            (BuildFieldsProvider.provideBuildManufacturer() + BuildFieldsProvider.provideBuildDevice())
                .uppercase()
                .hashCode()
        } else {
            -1
        }

    /**
     * Sums each core's maximum frequency in MHz from the kHz value in sysfs; an unreadable core
     * adds 0, so eight cores at 2400000 give 19200.
     */
    fun getMaxCpuFrequency(): Int {
        val cpuCount = getCpuCount()
        var sum = 0
        for (i in 0 until cpuCount) {
            try {
                val reader = RandomAccessFile(String.format(Locale.ENGLISH, "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq", i), "r")
                val line = reader.readLine()
                // A null line adds nothing, and a non-numeric one throws and is caught below.
                sum += line?.toInt()?.div(1000) ?: 0
                reader.close()
            } catch (e: Throwable) {
                BelmetorSDKLogger.v("BELMETOR-Core", "Error while getting CPU frequency: $e")
            }
        }
        return sum
    }

    /**
     * Values above -1 are multiplied by 1024*1024; others are returned unchanged.
     */
    fun getTotalMemory(): Long {
        val totalMemory = DeviceStateProvider.getTotalMemory(context)
        return if (totalMemory > -1) {
            totalMemory * 1024 * 1024 // Total memory in bytes
        } else {
            totalMemory
        }
    }

    /**
     * LOW when the API level is below 22, there are two or fewer cores, or memory is at most 2
     * GiB. HIGH needs API 24 or higher, a memory class over 160, eight or more cores and a
     * frequency sum over 2055. Anything else is AVERAGE. For example, API 30, 4 GiB, memory class
     * 256 and 8 cores at 2400 MHz gives 2.
     */
    fun computeDeviceClass(): Int {
        val cpuCount = getCpuCount()

        var memory: Long? = null
        var maxFreq: Int? = null
        var memoryClass: Int? = null
        // The nullable locals let the fallback log report whatever was measured before an error.
        try {
            val sdkVersion = BuildFieldsProvider.provideBuildVersion()
            val totalMemory: Long = getTotalMemory()
            memory = totalMemory

            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP_MR1 && cpuCount > 2 && totalMemory > 2L * 1024 * 1024 * 1024) {
                val deviceMemoryClass = activityManager.memoryClass
                memoryClass = deviceMemoryClass

                val deviceMaxFreq = getMaxCpuFrequency()
                maxFreq = deviceMaxFreq

                return if (sdkVersion >= Build.VERSION_CODES.N && deviceMemoryClass > 160 && cpuCount >= 8 && deviceMaxFreq > 2055) {
                    logDeviceDetails("HIGH", cpuCount, memory, memoryClass, maxFreq)
                    2
                } else {
                    logDeviceDetails("AVERAGE", cpuCount, memory, memoryClass, maxFreq)
                    1
                }
            } else {
                logDeviceDetails("LOW", cpuCount, memory)
                return 0
            }
        } catch (oom: OutOfMemoryError) {
            BelmetorSDKLogger.e("BELMETOR-Core", "OOM error while measuring device performance class", oom)
        } catch (e: Exception) {
            BelmetorSDKLogger.e("BELMETOR-Core", "Error while measuring device performance class", e)
        }
        // Any caught error falls through to here and classifies the device as HIGH.
        logDeviceDetails("HIGH", cpuCount, memory, memoryClass, maxFreq)
        return 2
    }

    fun getActivityManager(): ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    private fun logDeviceDetails(
        deviceClass: String,
        cpuCount: Int? = null,
        memory: Long? = null,
        memoryClass: Int? = null,
        maxFreq: Int? = null,
    ) {
        BelmetorSDKLogger.v(
            "BELMETOR-Core",
            "OS-Version: ${Build.VERSION.SDK_INT}, RAM: ${String.format("%.1f", memory?.toDouble()?.div(1024 * 1024 * 1024))}GB, CPU-Count: $cpuCount" +
                ", MaxFreq: $maxFreq, MemoryClass: $memoryClass, DeviceClass: $deviceClass",
        )
    }

    companion object
}
