/*
 * Drops null method ids and passes every other id unchanged to the wrapped collector.
 */
package com.garvatro.components.rememberme

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only non-null method ids. */
public class NonNullMethodIdCollector(
    @JvmField public val collector: FlowCollector<String>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null value causes no downstream emission at all.
        if (value != null) {
            collector.emit(value)
        }
    }
}
