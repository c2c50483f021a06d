package com.garvatro.components.interfaces.data

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A repository class that manages a state flow of primitive types.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Keep
abstract class PrimitiveStateFlowRepository<T>(
    initialState: T,
) {
    private val _flow = MutableStateFlow(initialState)
    /**
     * Read-only view; callers change the value only through update.
     */
    val flow: StateFlow<T> = _flow.asStateFlow()

    fun update(state: T) = _flow.update { state }
    /**
     * Relies on the compare-and-set retry loop of MutableStateFlow.update, so function may run
     * more than once and should have no side effects.
     */
    fun update(function: (T) -> T) = _flow.update(function)

    companion object {
        /**
         * Creates a new instance of [PrimitiveStateFlowRepository] with the given initial state.
         */
        fun <T> create(initialState: T): PrimitiveStateFlowRepository<T> =
            object : PrimitiveStateFlowRepository<T>(initialState) {}
    }
}
