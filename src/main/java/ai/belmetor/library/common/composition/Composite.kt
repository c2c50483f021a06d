package ai.belmetor.library.common.composition

/**
 * A node that may wrap a further node, its child.
 */
interface Composite<out T> {
    fun child(): T?
}
