package ai.belmetor.library.model

import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator
import ai.belmetor.library.featuresflags.mappers.asJsonObject
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.library.visualusersteps.VisualUserStep
import android.content.Context
import android.net.Uri
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * What a report carries about the app at the time it was made: the user's e-mail, the screen,
 * the network logs and the visual user steps (repro steps).
 */
open class State {
    var userEmail: String? = null
    var currentView: String? = null
    var networkLogs: JSONArray? = null
    var belmetorLogs: JSONArray? = null
    var visualUserSteps: List<VisualUserStep>? = null

    /** When the report was made, 0 when not set. */
    var reportedAt: Long = 0

    /** What an early crash carries about the app and device, as key/value items. */
    var earlyStateItems: List<StateItem<*>> = emptyList()

    fun toJson(): JSONObject = JSONObject()
        .put("user_email", userEmail)
        .put("current_view", currentView)
        .put("network_logs", networkLogs ?: JSONArray())
        .put("belmetor_logs", belmetorLogs ?: JSONArray())
        .put("visual_user_steps", JSONArray().apply { visualUserSteps?.forEach { put(it.toJson()) } })
        .apply {
            // Only an early state has these; other reports are sent as before.
            if (reportedAt != 0L) put("reported_at", reportedAt)
            if (earlyStateItems.isNotEmpty()) put("early_state_items", JSONArray().apply {
                earlyStateItems.forEach { put(JSONObject().put("key", it.key).put("value", it.value)) }
            })
        }

    /** Sets the network logs from their JSON array text (as the data hub gives them). */
    fun setNetworkLogs(logs: String): State = apply { networkLogs = JSONArray(logs) }

    /** Sets the SDK's logs from their JSON array text (as the data hub gives them). */
    fun setInstabugLog(logs: String): State = apply { belmetorLogs = JSONArray(logs) }

    /** Marks the report as made while the app was in the foreground (an "app_status" item). */
    fun setAppStatusToForeground() {
        earlyStateItems = earlyStateItems.filter { it.key != "app_status" } + StateItem("app_status", "foreground")
    }

    /** One key/value item of a report. */
    class StateItem<T>(val key: String?, val value: T?)

    /** Builds the state of the app at the moment of a report. */
    open class Builder(private val context: Context?) {
        open fun build(): State = State()

        /** The state an early crash carries: time, app token, app and device. */
        fun buildEarlyState(): State = State().apply {
            reportedAt = TimeUtils.currentTimeMillis()
            earlyStateItems = listOf(
                StateItem("reported_at", reportedAt),
                StateItem("application_token", SettingsManager.getInstance().earlyAppToken),
                StateItem("app_package_name", context?.packageName),
                StateItem("app_version", context?.let { appVersion(it) }),
                StateItem("os", "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"),
                StateItem("device", "${Build.MANUFACTURER} ${Build.MODEL}"),
                StateItem("ff", featureFlags()),
            )
        }

        /** The feature flags the app has set, as [{key, value}]. */
        private fun featureFlags(): JSONArray? = runCatching {
            JSONArray().apply {
                FeaturesFlagServiceLocator.getFeatureFlagsManager().getFeatureFlagsByPercentage(1.0f)
                    ?.forEach { put(it.asJsonObject()) }
            }
        }.getOrNull()

        private fun appVersion(context: Context): String? = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
    }

    companion object {
        /** The state that stays the same through a launch: time, app token, app and device. */
        @JvmStatic
        fun getNonChangingState(context: Context): State = Builder(context).buildEarlyState()

        /** The state kept in the file the uri names; null when there is none. */
        @JvmStatic
        fun getState(context: Context, uri: Uri?): State? =
            uri?.path?.let { File(it) }?.takeIf { it.exists() }?.let { fromJson(JSONObject(it.readText())) }

        @JvmStatic
        fun fromJson(json: JSONObject): State = State().apply {
            userEmail = json.optString("user_email").takeIf { json.has("user_email") && !json.isNull("user_email") }
            currentView = json.optString("current_view").takeIf { json.has("current_view") && !json.isNull("current_view") }
            networkLogs = json.optJSONArray("network_logs")
            belmetorLogs = json.optJSONArray("belmetor_logs")
            visualUserSteps = json.optJSONArray("visual_user_steps")?.let { steps ->
                (0 until steps.length()).map { VisualUserStep.fromJson(steps.getJSONObject(it)) }
            }
            reportedAt = json.optLong("reported_at")
            earlyStateItems = json.optJSONArray("early_state_items")?.let { items ->
                (0 until items.length()).map {
                    val item = items.getJSONObject(it)
                    StateItem(item.optString("key").takeIf { item.has("key") }, item.opt("value"))
                }
            } ?: emptyList()
        }
    }
}
