/*
 * Holds one cached span event: its name, start time and duration.
 */
package ai.belmetor.apm.cache.model

internal data class FragmentSpansEventCacheModel(
    private val id: Long,
    val name: String,
    val startTime: Long,
    val duration: Long,
    private val fragmentId: Long,
)
