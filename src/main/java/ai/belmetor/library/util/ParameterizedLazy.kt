package ai.belmetor.library.util

/**
 * A lazy value computed from the argument of the call that first needs it.
 */
interface ParameterizedLazy<out T, A> {
    fun get(argument: A): T

    fun isInitialized(): Boolean
}
