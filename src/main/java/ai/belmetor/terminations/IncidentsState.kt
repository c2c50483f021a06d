/*
 * Holds either nothing (Empty) or a loaded pair of untyped incident and migrated-session lists.
 */
package ai.belmetor.terminations

sealed class IncidentsState {

    object Empty : IncidentsState()

    class Loaded(
        val incidents: List<Any>,
        val migratedSessions: List<Any>
    ) : IncidentsState()
}
