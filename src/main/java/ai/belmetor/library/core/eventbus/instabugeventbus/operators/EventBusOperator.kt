/*
 * Extension shortcuts that wrap a bus in a Distinct or DistinctBy operator bus reading from it.
 */
package ai.belmetor.library.core.eventbus.instabugeventbus.operators

import ai.belmetor.library.core.eventbus.instabugeventbus.InstabugEventBus

internal fun <T : Any> InstabugEventBus<T>.distinct() = Distinct(this)

internal fun <T : Any, Y> InstabugEventBus<T>.distinctBy(key: (T) -> Y) = DistinctBy(this, key)
