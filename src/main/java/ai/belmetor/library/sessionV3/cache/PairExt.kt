/*
 * Gives named accessors for a string-and-session pair, returning each half unchanged.
 */
package ai.belmetor.library.sessionV3.cache

import ai.belmetor.library.model.v3Session.SessionV3

internal fun Pair<String, SessionV3>.firstAsString(): String = first
internal fun Pair<String, SessionV3>.secondAsSession(): SessionV3 = second
