package ai.belmetor.library.util

/** Whether an input passes. */
fun interface Filter<T> {
    operator fun invoke(input: T): Boolean
}
