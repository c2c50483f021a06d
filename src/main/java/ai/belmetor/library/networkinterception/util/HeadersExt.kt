/*
 * Content header checks that decide how a body is treated. A map is lower-cased once with
 * toLowerCaseKeys and then queried with the lc functions. When two keys differ only by case,
 * associate keeps the later one.
 */
package ai.belmetor.library.networkinterception.util

/**
 * Header helpers. The lc* functions expect a map whose keys are already lower case.
 */
internal fun Map<String, String>.toLowerCaseKeys(): Map<String, String> =
    entries.associate { it.key.lowercase() to it.value }

internal fun Map<String, String>.lcContentType(): String? = this["content-type"]

/**
 * Surrounding spaces are trimmed. A missing header or a value that is not a whole number, such as
 * "12a", gives null.
 */
internal fun Map<String, String>.lcContentLength(): Long? = this["content-length"]?.trim()?.toLongOrNull()

/**
 * Any encoding other than identity, compared ignoring case (for example gzip), counts as encoded.
 * No header counts as not encoded.
 */
internal fun Map<String, String>.lcIsContentEncoded(): Boolean =
    this["content-encoding"]?.let { !it.equals("identity", true) } ?: false

internal fun Map<String, String>.lcIsFileDownload(): Boolean =
    this["content-disposition"]?.contains("attachment", true) ?: false

internal fun Map<String, String>.lcIsMultiPart(): Boolean =
    lcContentType()?.startsWith("multipart/", true) ?: false

internal fun Map<String, String>.lcIsOctetStream(): Boolean =
    lcContentType()?.contains("application/octet-stream", true) ?: false

internal fun Map<String, String>.lcIsProtobuf(): Boolean =
    lcContentType()?.contains("protobuf", true) ?: false
