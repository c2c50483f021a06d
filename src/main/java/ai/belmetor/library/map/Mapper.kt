/*
 * Turns a value of one type into a value of another.
 */
package ai.belmetor.library.map

fun interface Mapper<in In, out Out> {
    fun map(from: In): Out
}
