package ai.belmetor.library.util

/**
 * The value [SafeLazy], [WeakLazy] and [ParameterizedLazyImpl] hold until their initializer has run.
 */
internal object UNINITIALIZED_VALUE
