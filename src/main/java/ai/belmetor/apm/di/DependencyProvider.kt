package ai.belmetor.apm.di

/**
 * Hands out a dependency when it is needed.
 */
fun interface DependencyProvider<T> {
    operator fun invoke(): T
}
