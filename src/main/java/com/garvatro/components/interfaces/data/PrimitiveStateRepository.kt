/*
 * Holds one value in a Compose MutableState, so composables reading state recompose after either
 * update overload writes a new value.
 */
package com.garvatro.components.interfaces.data

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A repository that manages the state of primitive types.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Keep
abstract class PrimitiveStateRepository<T>(
    initialState: T,
) {
    private val _state: MutableState<T> = mutableStateOf(initialState)

    val state get() = _state.value

    fun update(state: T) {
        _state.value = state
    }

    /**
     * Example: update { it + 1 } turns state 2 into 3.
     */
    fun update(function: (T) -> T) {
        _state.value = function(state)
    }
}
