/*
 * Helpers for walking a chain of Composite objects through child(), and for checking a nullable
 * value against a predicate.
 */
package ai.belmetor.library.common.composition

fun Any.nextChild(): Any? = if (this is Composite<*>) this.child() else null

/**
 * Tests this object and then each child in turn, stopping at the first match, or when nextChild
 * returns null for a non-Composite or a missing child.
 */
fun Composite<*>.any(condition: (Any) -> Boolean): Boolean {
    var current: Any? = this

    while (current != null) {
        if (condition(current)) {
            return true
        }
        current = current.nextChild()
    }

    return false
}

fun Any?.validate(condition: (Any) -> Boolean): Boolean = this != null && condition(this)
