package com.garvatro.components.interfaces.usecase

/** Returns null when the input gives no result. */
interface UseCase<in I, out O> {
    fun execute(input: I): O?
}
