package ai.belmetor.library.internal.filestore

import org.json.JSONObject

/**
 * Data that is cached in a file as JSON.
 */
interface JsonCacheable {
    fun toJson(): JSONObject?
}
