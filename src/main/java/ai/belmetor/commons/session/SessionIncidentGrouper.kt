/*
 * Builds one payload per session from a flat list of session incidents. Incidents are split by
 * session id, grouped by type within each session, reduced to their non-null incident ids and
 * written as a JSON object keyed by a short type tag. Sessions named in fullSessions that have no
 * incidents get an empty payload, so every listed session appears in the merged result.
 */
package ai.belmetor.commons.session

import ai.belmetor.commons.models.Incident
import ai.belmetor.library.model.v3Session.IBGSessionData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each session key maps to a payload built only from that session's incidents.
 */
internal fun buildSessionDataBySession(incidents: List<SessionIncident>): Map<String, IBGSessionData> =
    groupBySessionId(incidents).mapValues { (_, sessionIncidents) ->
        buildSessionData(sessionIncidents)
    }

internal fun groupBySessionId(incidents: List<SessionIncident>): Map<String, List<SessionIncident>> = incidents.groupBy { it.sessionId }

internal fun mergeWithFullSessions(
    linkedSessions: Map<String, IBGSessionData>,
    fullSessions: List<String>,
): Map<String, IBGSessionData> {
    val sessionsWithoutIncidents =
        (fullSessions - linkedSessions.keys)
            .associateWith { IBGSessionData("cd", JSONObject()) }

    // Linked sessions come from the right-hand map, and those missing from fullSessions are kept
    // too.
    return sessionsWithoutIncidents + linkedSessions
}

internal fun buildSessionData(incidents: List<SessionIncident>): IBGSessionData =
    incidents
        .groupByType()
        .extractIncidentIds()
        .toSessionData()

/**
 * Groups all incidents by type into a single map.
 * Each type key maps to a list of SessionIncidents of that type.
 *
 * @param list of incidents to group
 * @return map: type_tag -> list of SessionIncidents
 */
private fun List<SessionIncident>.groupByType(): Map<String, List<SessionIncident>> =
    groupBy { it.incidentType }
        .mapKeys { (type, _) ->
            type.toTypeTag()
        }

/**
 * Incidents with a null incidentId are dropped, so a type can end up with an empty list.
 */
private fun Map<String, List<SessionIncident>>.extractIncidentIds(): Map<String, List<String>> =
    mapValues { (_, items) ->
        items.mapNotNull { it.incidentId }
    }

private fun Map<String, List<String>>.toSessionData(): IBGSessionData {
    val sessionData = toJson()
    return IBGSessionData("cd", sessionData)
}

private fun Incident.Type.toTypeTag(): String =
    when (this) {
        Incident.Type.Termination -> "ats"
        Incident.Type.ANR -> "anr"
        Incident.Type.FatalHang -> "fh"
        Incident.Type.FatalCrash -> "f"
        Incident.Type.NDKCrash -> "ndkc"
        Incident.Type.NonFatalCrash -> "nf"
        Incident.Type.BG_ANR -> "bg_anr"
    }

private fun Map<String, List<String>>.toJson(): JSONObject {
    val json = JSONObject()
    // Empty lists are skipped, so a type with no ids leaves no key; for example, {"f": [], "anr":
    // ["a1"]} becomes {"anr":["a1"]}.
    mapValues { (_, list) -> list.takeIf { it.isNotEmpty() } }
        .forEach { (key, list) ->
            if (list != null) {
                json.put(key, JSONArray(list))
            }
        }

    return json
}
