/*
 * Builds the crash payload JSON from an EarlyCrashModel: the state's early items are copied first,
 * then reported_at, title and threads_details are added, and handled is always set to false.
 */
package ai.belmetor.early_crash.model

import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.State

import org.json.JSONObject

internal class EarlyCrashJsonMapper : Mapper<EarlyCrashModel, JSONObject> {
    override fun map(from: EarlyCrashModel): JSONObject {
        return JSONObject().apply {
            from.state?.putStateItems(this)

            // Only add reported_at if state doesn't already have it
            val reportedAt = from.reportedAt
            // Model reportedAt is written only when the state has no non-zero value; e.g. state 0
            // or null and model 5 gives "reported_at": 5, while state 7 skips the model's value.
            if ((from.state?.reportedAt ?: 0L) != 0L) {
                null
            } else {
                reportedAt
            }?.let { nonDefaultValue ->
                put("reported_at", nonDefaultValue)
            }
            from.title?.let { put("title", it) }
            from.threadsDetails?.let { put("threads_details", it) }
            // Written last, so it overrides any state item that also used the key "handled".
            put(STATE_HANDLED, false)
        }
    }

    private fun State.putStateItems(json: JSONObject) {
        earlyStateItems.forEach { item ->
            json.putStateItem(item)
        }
    }

    /**
     * Items with a null key or a null value are skipped rather than written as JSON null.
     */
    private fun JSONObject.putStateItem(item: State.StateItem<*>) {
        val itemKey = item.key ?: return
        val itemValue = item.value ?: return
        put(itemKey, itemValue)
    }

    companion object {
        private const val STATE_HANDLED = "handled"
    }
}
