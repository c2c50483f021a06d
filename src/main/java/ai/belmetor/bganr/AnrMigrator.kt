package ai.belmetor.bganr

import ai.belmetor.anr.model.AnrIncident

import android.content.Context

/**
 * Turns the ANRs that ended earlier sessions into incidents.
 */
internal interface AnrMigrator {
    fun migrate(context: Context): MigrationResult
}

/**
 * What a migration gave: the incidents made, the sessions looked at ([sources], by folder name) and
 * the timestamps of the process exits taken ([cutoffs]), which the early ANR report then skips.
 */
internal data class MigrationResult(
    val incidents: List<AnrIncident>,
    val sources: List<String>,
    val cutoffs: List<Long>,
)
