package ai.belmetor.apm.util.powermanagement

import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * Battery changes: a change in the battery level counts as a power state change (the first
 * broadcast only gives the level to compare with).
 */
class BatteryLevelChangeBroadcast(context: Context) : PowerStateBroadcast(context, Intent.ACTION_BATTERY_CHANGED) {
    private var lastLevel = -1

    override fun isChange(intent: Intent): Boolean {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val changed = lastLevel != -1 && level != lastLevel
        lastLevel = level
        return changed
    }
}
