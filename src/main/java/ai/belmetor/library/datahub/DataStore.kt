package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.ChildDirectory
import ai.belmetor.library.internal.filestore.DataAggregator
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.SpanSelector
import java.util.concurrent.Future

/**
 * A store of the data hub: it works in the hub's directory, takes logs and gives them back.
 */
internal interface DataStore {
    fun initializeWith(childDirectory: ChildDirectory): Future<*>

    fun retrieveAsync(aggregator: DataAggregator<*>, spanSelector: SpanSelector<HubDirectory, Directory>): Future<*>

    fun insertLogObject(log: Any)

    fun clear()

    fun shutdown(): Future<*>

    fun cleanse(): Future<*>
}
