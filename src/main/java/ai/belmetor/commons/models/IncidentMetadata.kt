package ai.belmetor.commons.models

import java.util.UUID

/**
 * What every incident (crash, ANR, termination) carries: its own id.
 */
data class IncidentMetadata(val uuid: String) {
    object Factory {
        @JvmStatic
        fun create(): IncidentMetadata = IncidentMetadata(UUID.randomUUID().toString())
    }
}
