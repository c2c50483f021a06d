/*
 * Session record; status is a var so the sync job can move it forward in place.
 */
package ai.belmetor.library.sessionreplay

internal data class SRSessionMetadata(
    val uuid: String,
    val startTime: Long,
    val partialId: UInt,
    var status: String
)
