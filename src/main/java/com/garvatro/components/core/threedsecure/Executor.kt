/*
 * Runs a request of type T, and no result is returned to the caller.
 */
package com.garvatro.components.core.threedsecure

internal interface Executor<T> {
    fun execute(request: T)
}
