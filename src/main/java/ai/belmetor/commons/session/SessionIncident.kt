/*
 * Holds one incident linked to a session, its validation status and an id that defaults to a
 * millisecond timestamp.
 */
package ai.belmetor.commons.session

import ai.belmetor.commons.models.Incident

internal data class SessionIncident(
    val sessionId: String,
    val incidentId: String?,
    val incidentType: Incident.Type,
    val validationStatus: Int = 0,
    val id: Long = System.currentTimeMillis(),
) {
    /**
     * Any positive status counts as validated.
     */
    fun isValidated(): Boolean = validationStatus > 0
}
