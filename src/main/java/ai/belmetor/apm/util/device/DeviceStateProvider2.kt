package ai.belmetor.apm.util.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.PowerManager

/**
 * Reads the device state a UI trace records: battery level, power-save mode, orientation and the
 * screen's refresh rate.
 */
internal class DeviceStateProvider2 {
    /** The battery level in percent, or -1 when the battery state is unknown. */
    fun getBatteryLevel(context: Context): Int {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    fun isPowerSaveModeEnabled(context: Context): Boolean? =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isPowerSaveMode

    fun getScreenOrientation(context: Context): String =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

    @Suppress("DEPRECATION")
    fun getRefreshRate(activity: Activity): Int =
        activity.windowManager.defaultDisplay?.refreshRate?.toInt() ?: 60
}
