package ai.belmetor.library.datahub

import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A store that acts on the SDK's core events (e.g. a features fetch).
 */
internal interface CoreEventListener {
    fun onSdkCoreEvent(event: IBGSdkCoreEvent)
}
