package ai.belmetor.library.internal.servicelocator

import ai.belmetor.library.Belmetor
import ai.belmetor.library.datahub.DataHub
import ai.belmetor.library.datahub.DataStore
import ai.belmetor.library.datahub.HubController
import ai.belmetor.library.datahub.HubDirectory
import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.datahub.LogStore
import ai.belmetor.library.datahub.LogStoreDelegate
import ai.belmetor.library.datahub.LogsDataStore
import ai.belmetor.library.datahub.NetworkLogsStore
import ai.belmetor.library.datahub.networkLog.DataHubNetworkLogReceiver
import ai.belmetor.library.interactionstracking.LegacyViewUINodeTransformer
import ai.belmetor.library.interactionstracking.TouchTargetResolver
import ai.belmetor.library.interactionstracking.UINodeTouchTargetResolver
import ai.belmetor.library.internal.storage.AttachmentManager
import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.tracking.NavigableViewsTracker
import ai.belmetor.library.tracking.ScreenContainer
import ai.belmetor.library.tracking.SimpleScreenContainer
import ai.belmetor.library.tracking.StartedActivitiesCounter
import ai.belmetor.library.util.LimitConstraintApplier
import ai.belmetor.library.util.threading.PoolProvider
import ai.belmetor.library.visualusersteps.ReproStepsCapturingProxy
import ai.belmetor.library.visualusersteps.VisualUserStepsHelper
import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK core's shared instances.
 */
object CoreServiceLocator {
    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private val limitsApplier by lazy { LimitConstraintApplier(requireNotNull(Belmetor.getApplicationContext())) }

    private val logsDataStore by lazy {
        LogsDataStore(PoolProvider.getInstance().getOrderedExecutor(), LogsDataStore.create(limitsApplier))
    }

    private val networkLogsStore by lazy {
        NetworkLogsStore(PoolProvider.getInstance().getOrderedExecutor(), NetworkLogsStore.create(limitsApplier))
    }

    /** The data hub's stores: the SDK's logs and the network logs. */
    @JvmStatic
    internal fun getDataStores(): List<DataStore> = listOf(logsDataStore, networkLogsStore)

    /** The data hub: a directory per app launch under the SDK's internal directory. */
    internal val dataHub: DataHub by lazy {
        HubController(
            PoolProvider.getInstance().getOrderedExecutor(),
            HubDirectory.HubDirectoryProvider(Belmetor::getApplicationContext, AttachmentManager::getAttachmentInternalDirectory),
            getDataStores(),
        )
    }

    /** Takes the SDK's logs into the data hub. */
    internal val hubLogsConsumer: LogConsumer<Log2> by lazy { LogStoreDelegate(LogStore { logsDataStore.insertLogObject(it) }) }

    /** Takes the network logs the network interception dispatches into the data hub. */
    internal val hubNetworkLogReceiver: NetworkLogReceiver by lazy {
        DataHubNetworkLogReceiver(
            LogStoreDelegate(LogStore { networkLogsStore.insertLogObject(it) }),
            NetworkLogJsonMapper(),
            Sanitizer { it },
        )
    }

    /** The screens of the app (activities, their fragments) as the screen trackers see them. */
    internal val screensRoot: ScreenContainer by lazy { SimpleScreenContainer() }

    /** Where the screen and tap trackers record repro steps. */
    @JvmStatic
    val reproStepsProxy: ReproStepsCapturingProxy
        get() = VisualUserStepsHelper

    private val startedActivitiesCounter by lazy { StartedActivitiesCounter() }

    /** The app's started activities, counted from the SDK's start. */
    @JvmStatic
    internal fun getStartedActivitiesCounter(): StartedActivitiesCounter = startedActivitiesCounter

    private val navigableViewsTracker by lazy { NavigableViewsTracker() }

    @JvmStatic
    internal fun getNavigableViewsTracker(): NavigableViewsTracker = navigableViewsTracker

    private val touchTargetResolver by lazy { UINodeTouchTargetResolver { LegacyViewUINodeTransformer } }

    @JvmStatic
    internal fun getTouchTargetResolver(): TouchTargetResolver = touchTargetResolver
}
