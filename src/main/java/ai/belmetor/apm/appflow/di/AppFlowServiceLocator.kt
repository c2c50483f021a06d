/*
 * Builds each app flow object lazily on first use, from the APM locator's shared database, logger
 * and session handler. The start and end use cases share the same enabled check, name check,
 * trim-and-truncate sanitizer and background use case. The store converts flows and attributes to
 * rows, and cursor rows back to flows, through the three lambdas passed to it. moveEndedFlowsTo
 * copies a session's ended flows into the sync store and only then deletes them from the table.
 */
package ai.belmetor.apm.appflow.di

import ai.belmetor.apm.appflow.configuration.AppFlowConfigParser
import ai.belmetor.apm.appflow.configuration.AppFlowConfigStore
import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.appflow.handler.AppFlowStore
import ai.belmetor.apm.appflow.handler.FlowSessionHandler
import ai.belmetor.apm.appflow.log.logApiDisabled
import ai.belmetor.apm.appflow.log.logEmptyFlowName
import ai.belmetor.apm.appflow.log.logFlowTruncated
import ai.belmetor.apm.appflow.model.AppLaunchFlow
import ai.belmetor.apm.appflow.usecases.BackgroundStateUseCase
import ai.belmetor.apm.appflow.usecases.EndFlowUseCase
import ai.belmetor.apm.appflow.usecases.FlowStartUseCase
import ai.belmetor.apm.configuration.ApmConfigurationHandler
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.apm.sync.ApmSyncStore
import ai.belmetor.library.AppLaunchIDProvider
import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.sharedpreferences.corePrefFactory
import ai.belmetor.library.util.LimitConstraintApplier
import android.content.ContentValues
import org.json.JSONObject

/**
 * Builds the app flows graph: settings from the features configuration, the flows table, the
 * session handler and the start/end use cases; ended flows go to the APM sync.
 */
object AppFlowServiceLocator {
    /**
     * A longer name is cut after trimming, so a 160-character name keeps only its first 150
     * characters.
     */
    private const val MAX_FLOW_NAME_LENGTH = 150

    /**
     * context() throws IllegalStateException when there is no application context, so the first
     * read of anything built from this must come after the SDK has a context.
     */
    private val configurations by lazy {
        AppFlowConfigStore(
            ApmServiceLocator.getApmConfigurationProvider(),
            LimitConstraintApplier(context()),
            corePrefFactory(),
        )
    }

    /**
     * Parsed configurations are written into the same store that configurationsValidator and
     * moveEndedFlowsTo read.
     */
    private val configurationHandler by lazy { AppFlowConfigParser(configurations) }

    private val store by lazy {
        AppFlowStore(
            ApmServiceLocator.getDatabaseManager(),
            ApmServiceLocator.getApmLogger(),
            { flow ->
                ContentValues().apply {
                    put("name", flow.name)
                    put("start_time_mu", flow.startTime)
                    // An unended flow, with an end time of 0 or less, has no end_time_mu written;
                    // when read back, a null end_time_mu becomes 0L.
                    if (flow.endTime > 0) put("end_time_mu", flow.endTime)
                    put("app_launch_id", flow.appLaunchId)
                    put("first_core_session_id", flow.sessionId)
                    put("apm_session_id", flow.referenceId)
                    put("is_cold", flow.isCold)
                }
            },
            { attribute ->
                ContentValues().apply {
                    put("flow_id", attribute.flowId)
                    put("key", attribute.key)
                    put("value", attribute.value)
                }
            },
            { cursor ->
                // One row per attribute; a flow is read once, from its first row.
                val flows = LinkedHashMap<Long, AppLaunchFlow>()
                // A null cursor yields an empty list.
                while (cursor != null && cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                    if (id in flows) continue
                    val end = cursor.getColumnIndexOrThrow("end_time_mu")
                    flows[id] = AppLaunchFlow(
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time_mu")),
                        if (cursor.isNull(end)) 0L else cursor.getLong(end),
                        cursor.getString(cursor.getColumnIndexOrThrow("app_launch_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("first_core_session_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("apm_session_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_cold")) == 1,
                    )
                }
                // LinkedHashMap keeps the order in which each flow's first row appeared, so the
                // list follows the query's row order.
                flows.values.toList()
            },
        )
    }

    private val handler by lazy {
        FlowSessionHandler(
            store,
            ApmServiceLocator.getSessionMetaDataCacheHandler(),
            ApmServiceLocator.getSessionHandler(),
            configurations,
            ApmServiceLocator.getApmLogger(),
            AppLaunchIDProvider,
        )
    }

    /**
     * The Unit argument is ignored. Each call answers configurations.enabled and logs the
     * disabled-API message every time it rejects.
     */
    private val configurationsValidator = ApiValidator<Unit> {
        configurations.enabled.also { enabled ->
            if (!enabled) ApmServiceLocator.getApmLogger().logApiDisabled("App flows")
        }
    }

    /**
     * The call binds as not(isNullOrBlank().also{...}), so the logger sees the blank result and
     * the negation turns it into validity. Null, empty and whitespace-only names are rejected.
     */
    private val flowNameValidator = ApiValidator<String?> { name ->
        !name.isNullOrBlank().also { empty -> if (empty) ApmServiceLocator.getApmLogger().logEmptyFlowName() }
    }

    /**
     * A null name stays null. Only a name still over the limit after trimming is logged and cut.
     */
    private val flowNameSanitizer = Sanitizer<String?> { name ->
        name?.trim()?.let { trimmed ->
            if (trimmed.length > MAX_FLOW_NAME_LENGTH) {
                // The logger gets the full trimmed name, before it is cut.
                ApmServiceLocator.getApmLogger().logFlowTruncated(trimmed)
                trimmed.take(MAX_FLOW_NAME_LENGTH)
            } else {
                trimmed
            }
        }
    }

    // No app state (foreground/background) events reach APM here, so no flow is refreshed for a
    // background time-out.
    private val refreshBackgroundFlowUseCase by lazy { BackgroundStateUseCase({ null }, handler) }

    private val startUseCase by lazy {
        FlowStartUseCase(
            handler,
            ApmServiceLocator.getApmLogger(),
            configurationsValidator,
            flowNameValidator,
            flowNameSanitizer,
            refreshBackgroundFlowUseCase,
        )
    }

    private val endUseCase by lazy {
        EndFlowUseCase(
            handler,
            ApmServiceLocator.getApmLogger(),
            configurationsValidator,
            flowNameValidator,
            flowNameSanitizer,
            { null },
            refreshBackgroundFlowUseCase,
        )
    }

    private fun context() = checkNotNull(Belmetor.getApplicationContext()) { "Belmetor is not started" }

    @JvmStatic
    internal fun getConfigurationHandler(): ApmConfigurationHandler = configurationHandler

    /**
     * The first call forces the handler, and through it the store and configurations, to be built.
     */
    @JvmStatic
    fun getHandler(): AppFlowSessionHandler = handler

    @JvmStatic
    fun getFlowStartUseCase(): FlowStartUseCase = startUseCase

    @JvmStatic
    fun getEndFlowUseCase(): EndFlowUseCase = endUseCase

    /** Moves the ended flows of the current session to [syncStore] as "app_flows". */
    @JvmStatic
    internal fun moveEndedFlowsTo(syncStore: ApmSyncStore) {
        // While app flows are off, nothing is copied and nothing is deleted, so stored flows stay
        // in the table.
        if (!configurations.enabled) return
        // With no current APM session, the method returns before touching the table.
        val sessionId = ApmServiceLocator.getSessionHandler().getCurrentSessionId() ?: return
        // Only flows with a positive end time are moved. The duration is end minus start in the
        // stored units, so start 1000 and end 4500 give 3500.
        handler.getFlows(sessionId).filter { it.endTime > 0 }.forEach { flow ->
            syncStore.keep(
                "app_flows",
                JSONObject()
                    .put("session_id", sessionId)
                    .put("app_launch_id", flow.appLaunchId)
                    .put("name", flow.name)
                    .put("start_time", flow.startTime)
                    .put("duration", flow.endTime - flow.startTime),
            )
        }
        // This runs only after the loop, so an exception thrown by keep leaves every flow in the
        // table.
        store.deleteEndedFlows(sessionId)
    }
}
