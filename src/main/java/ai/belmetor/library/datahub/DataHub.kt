package ai.belmetor.library.datahub

import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import java.util.concurrent.Future

/**
 * The data hub of one app launch: its directory and the stores that batch logs into it.
 */
internal interface DataHub {
    fun initialize(launchId: String)

    fun shutdown(): Future<Boolean>

    fun onSdkCoreEvent(event: IBGSdkCoreEvent)

    fun cleanse()
}
