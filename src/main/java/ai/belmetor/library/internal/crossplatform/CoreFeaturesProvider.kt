/*
 * Answers whether the three W3C trace-id features are enabled, either directly or by posting the
 * check as an IO task that passes the result to a callback. It also pushes a snapshot of all three
 * flags, plus the network log character limit, to a single listener whenever dispatchFeaturesState
 * runs. That listener lives in the companion. Flags are read from the network interception
 * configuration on every call and are never cached.
 */
package ai.belmetor.library.internal.crossplatform

import ai.belmetor.library.networkinterception.NetworkInterceptionServices
import ai.belmetor.library.sessionreplay.di.SessionReplayDi
import ai.belmetor.library.util.threading.PoolProvider

internal class CoreFeaturesProvider private constructor() : FeaturesProvider {

    fun postFeatureState(feature: Int, callback: FeatureStateCallback) {
        // The callback is invoked from the posted task rather than inline in this call.
        PoolProvider.postIOTask {
            notifyFeatureState(callback, feature)
        }
    }

    fun getNetworkLogCharLimit(): Int {
        val sessionReplayStore = SessionReplayDi.SessionReplayStorageModule.sessionReplayStore()
        return sessionReplayStore.getNetworkLogCharLimit()
    }

    fun isFeatureEnabled(@CoreFeature feature: Int): Boolean {
        return isFeatureEnabledInternal(feature)
    }

    private fun buildFeaturesState(): CoreFeaturesState {
        val conf = NetworkInterceptionServices.configurationProvider
        return CoreFeaturesState(
            externalTraceId = conf.isW3CNetworkExternalTraceIdEnabled(),
            attachingGeneratedExternalTraceId = conf.isAttachingGeneratedW3CExternalTraceIdEnabled(),
            attachingCapturedExternalTraceId = conf.isAttachingCapturedW3CExternalTraceIdEnabled(),
            networkLogCharLimit = getNetworkLogCharLimit()
        )
    }

    fun setFeaturesStateListener(newListener: FeaturesStateListener?) {
        listener = newListener
    }

    override fun dispatchFeaturesState() {
        // With no listener set, nothing is built, so neither the configuration nor the session
        // replay store is read.
        val currentListener = listener ?: return
        currentListener(buildFeaturesState())
    }

    private fun isFeatureEnabledInternal(@CoreFeature feature: Int): Boolean {
        val conf = NetworkInterceptionServices.configurationProvider

        // Any id other than the three constants, such as 0 or 4, yields false.
        return when (feature) {
            CoreFeature.W3C_EXTERNAL_TRACE_ID -> conf.isW3CNetworkExternalTraceIdEnabled()
            CoreFeature.W3C_ATTACHING_GENERATED_HEADER -> conf.isAttachingGeneratedW3CExternalTraceIdEnabled()
            CoreFeature.W3C_ATTACHING_CAPTURED_HEADER -> conf.isAttachingCapturedW3CExternalTraceIdEnabled()
            else -> false
        }
    }

    companion object {
        /**
         * Volatile, so a listener set on one thread is seen by a dispatch on another.
         */
        @Volatile
        private var listener: FeaturesStateListener? = null
        val instance = CoreFeaturesProvider()
        private fun notifyFeatureState(callback: FeatureStateCallback, @CoreFeature feature: Int) {
            callback(instance.isFeatureEnabledInternal(feature))
        }
    }
}
