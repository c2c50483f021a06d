package ai.belmetor.apm.util.powermanagement

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Listens to one system broadcast while at least one callback is registered, and tells the
 * callbacks that the power state changed when [isChange] says the broadcast is a change.
 */
abstract class PowerStateBroadcast(private val context: Context, private val action: String) {
    private val callbacks = CopyOnWriteArraySet<PowerManagementCallback>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isChange(intent)) callbacks.forEach { it.markChanged(true) }
        }
    }

    protected abstract fun isChange(intent: Intent): Boolean

    @Synchronized
    fun register(callback: PowerManagementCallback) {
        if (callbacks.isEmpty()) context.registerReceiver(receiver, IntentFilter(action))
        callbacks.add(callback)
    }

    @Synchronized
    fun unregister(callback: PowerManagementCallback) {
        if (callbacks.remove(callback) && callbacks.isEmpty()) context.unregisterReceiver(receiver)
    }
}
