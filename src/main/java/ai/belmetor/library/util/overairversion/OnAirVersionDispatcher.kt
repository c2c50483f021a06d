/*
 * Routes a version update to the handler the factory creates for its type, passing all arguments
 * through.
 */
package ai.belmetor.library.util.overairversion

class OnAirVersionDispatcher(
    private val onAirVersionHandlerFactory: OnAirVersionHandlerFactory,
) {
    fun dispatch(
        version: String?,
        type: Int,
        streaming: Boolean?,
    ) {
        onAirVersionHandlerFactory.create(type).handleVersion(version, type, streaming)
    }
}
