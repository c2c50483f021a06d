package ai.belmetor.library.factory

/**
 * Creates an object from the given parameter.
 */
fun interface ParameterizedFactory<Param> {
    fun create(type: Param): Any?
}
