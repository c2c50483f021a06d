package ai.belmetor.apm.handler.networklog

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.networkinterception.v2.attribute.TraceAttribute
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps finished network traces, with their attributes, until APM syncs them.
 */
class NetworkLogHandler {
    class Entry(val log: APMNetworkLog, val attributes: List<TraceAttribute>?)

    private val traces = CopyOnWriteArrayList<Entry>()

    fun handleLog(log: APMNetworkLog, attributes: List<TraceAttribute>?) {
        traces.add(Entry(log, attributes))
    }

    /** Takes out the traces kept so far, for a sync. */
    fun drain(): List<Entry> = traces.toList().also { traces.removeAll(it.toSet()) }

    /** Puts back traces a failed sync took out. */
    fun restore(entries: List<Entry>) {
        traces.addAll(0, entries)
    }
}
