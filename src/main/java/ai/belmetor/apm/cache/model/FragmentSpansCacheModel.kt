/*
 * Holds a cached fragment's id and name plus its mutable list of span events.
 */
package ai.belmetor.apm.cache.model

internal data class FragmentSpansCacheModel(
    val id: Long,
    val name: String,
    private val sessionId: Long,
    val events: MutableList<FragmentSpansEventCacheModel> = mutableListOf(),
)
