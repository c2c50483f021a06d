package com.ixtara.jarirapp.helpers.trackingevents.journify

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns the flat string map of an analytics event into the JSON object the analytics SDK takes.
 * A null value becomes a JSON null.
 */
fun convertMapToJsonObject(map: Map<String, String?>): JsonObject =
    JsonObject(map.mapValues { (_, value) -> JsonPrimitive(value) })
