package ai.belmetor.library.featuresflags.constants

/**
 * The feature flags mode from the features configuration: 0 off, 1 sent as "ff" {key: value},
 * 2 sent inside "experiments".
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class FFMode
