package ai.belmetor.apm.attributes.listeners

import ai.belmetor.apm.model.NetworkTrace

/**
 * The app's hook adding attributes to finished traces whose url the predicate accepts.
 */
interface OnNetworkTraceListener {
    val predicate: Predicate?

    fun addAttributesOnFinish(trace: NetworkTrace): Map<String, String>?

    fun interface Predicate {
        fun check(url: String): Boolean
    }
}
