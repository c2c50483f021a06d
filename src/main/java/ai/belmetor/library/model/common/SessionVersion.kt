/*
 * Declares a source-only annotation whose constants name the two session versions.
 */
package ai.belmetor.library.model.common

@Retention(value = AnnotationRetention.SOURCE)
annotation class SessionVersion {
    companion object {
        const val V2 = "V2"
        const val V3 = "V3"
    }
}
