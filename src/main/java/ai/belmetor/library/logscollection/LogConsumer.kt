/*
 * Takes one log of type T and can be called as a function.
 */
package ai.belmetor.library.logscollection

fun interface LogConsumer<T> {
    operator fun invoke(log: T)
}
