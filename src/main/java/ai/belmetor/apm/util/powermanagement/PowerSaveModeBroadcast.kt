/*
 * Reports every power-save mode broadcast as a change.
 */
package ai.belmetor.apm.util.powermanagement

import android.content.Context
import android.content.Intent
import android.os.PowerManager

/**
 * Power-save mode turned on or off.
 */
class PowerSaveModeBroadcast(context: Context) : PowerStateBroadcast(context, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
    /**
     * No earlier state is compared, so turning the mode on and turning it off both count.
     */
    override fun isChange(intent: Intent): Boolean = true
}
