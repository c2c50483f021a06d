/*
 * Keeps the early-crash enabled flag in step with its configurations, and uses that flag to clear
 * the cache and upload crashes in response to lifecycle and SDK core events. All work goes through
 * postTask onto one ordered IO queue, so initialize, feature events and network activation run one
 * after another against the shared enabled field. initialize reads the flag and applies it once.
 * Later feature events act only when the flag changes. Network activation uploads only while the
 * flag is enabled.
 */
package ai.belmetor.early_crash

import ai.belmetor.commons.ConfigurationsProvider
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.util.threading.PoolProvider
import android.content.Context

internal class EarlyCrashLifecycle : ConfigurationsProvider {
    /**
     * Read and written only inside posted tasks, so the ordered queue serialises access.
     */
    private var enabled = false
    override fun start() {
        // No start
    }

    override fun stop() {
        // No stop
    }

    override fun bind(context: Context) {
        // No need to bind a context
    }

    override fun release() {
        // Nothing to release
    }

    override fun initialize(context: Context) {
        postTask {
            enabled = EarlyCrashModule.instance.earlyConfigurations.isEnabled
            applyEnabledState()
        }
    }

    override fun onSdkCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        if (sdkCoreEvent == IBGSdkCoreEvent.NetworkActivated) {
            postTask {
                if (enabled) {
                    val uploadCrashes = EarlyCrashModule.instance.createMetadataCrashSender()
                    uploadCrashes()
                }
            }
        } else if (sdkCoreEvent is IBGSdkCoreEvent.Features.Updated) {
            postTask {
                syncEnabledState()
            }
        } else if (sdkCoreEvent is IBGSdkCoreEvent.FeaturesFetched) {
            postTask {
                val commonsConfigurations = EarlyCrashModule.instance.commonsConfigurations
                commonsConfigurations.update(sdkCoreEvent.response)
                syncEnabledState()
            }
        }
    }

    private fun syncEnabledState() {
        val module = EarlyCrashModule.instance
        val earlyCrashEnabled = module.earlyConfigurations.isEnabled
        // Returns early when nothing changed, so repeated feature events do not clear the cache
        // again.
        if (earlyCrashEnabled == enabled) return

        enabled = earlyCrashEnabled
        // Turning the flag on here only sets it; unlike applyEnabledState, this path neither
        // clears the cache nor uploads.
        if (!enabled) {
            module.cacheHandler
                .clear(CacheExecutionMode.defaultMode.toCallback())
        }
    }

    private fun applyEnabledState() {
        if (enabled) {
            val module = EarlyCrashModule.instance
            // When enabled, clears the cache with the configured cacheTimeout, then invokes the
            // metadata crash sender.
            module.cacheHandler
                .clear(
                    timeout = module.earlyConfigurations.cacheTimeout,
                    CacheExecutionMode.defaultMode.toCallback(),
                )
            val uploadCrashes = module.createMetadataCrashSender()
            uploadCrashes()
        } else {
            EarlyCrashModule.instance.cacheHandler
                .clear(CacheExecutionMode.defaultMode.toCallback())
        }
    }

    private fun postTask(task: () -> Unit) {
        PoolProvider.postOrderedIOTask("early-crashes-lifecycle-op-exec") { task() }
    }
}
