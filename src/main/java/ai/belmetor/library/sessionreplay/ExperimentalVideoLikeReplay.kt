/*
 * Marks experimental functions; callers must opt in, and if they don't, the compiler reports a
 * warning rather than an error.
 */
package ai.belmetor.library.sessionreplay

@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API is experimental and is subject to change or removal in future " +
        "releases. It could also be removed at any time if it is no longer supported.",
)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalVideoLikeReplay
