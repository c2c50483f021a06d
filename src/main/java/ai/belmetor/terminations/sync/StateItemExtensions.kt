/*
 * Exposes a state item's key and value for syncing, turning a null key into an empty string.
 */
package ai.belmetor.terminations.sync

import ai.belmetor.library.model.State

internal fun State.StateItem<*>.stateKey(): String = readKey()

internal fun State.StateItem<*>.stateValue(): Any? = readValue()

private fun State.StateItem<*>.readKey(): String {
    return key.orEmpty()
}

private fun State.StateItem<*>.readValue(): Any? {
    return value
}
