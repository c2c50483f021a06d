package ai.belmetor.library.util.overairversion

/**
 * Gives the [OnAirVersionHandler] for a version type.
 */
fun interface OnAirVersionHandlerFactory {
    fun create(type: Int): OnAirVersionHandler
}
