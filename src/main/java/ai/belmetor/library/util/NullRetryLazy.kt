package ai.belmetor.library.util

/**
 * A lazy value whose initializer runs again on each access until it gives a non-null value.
 */
internal fun <T : Any> nullRetryLazy(initializer: () -> T?): Lazy<T?> = object : Lazy<T?> {
    @Volatile
    private var cached: T? = null

    override val value: T?
        get() = cached ?: synchronized(this) { cached ?: initializer().also { cached = it } }

    override fun isInitialized(): Boolean = cached != null
}
