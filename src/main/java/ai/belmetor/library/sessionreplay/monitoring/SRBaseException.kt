/*
 * Base for session replay exceptions carrying a code string alongside message and cause.
 */
package ai.belmetor.library.sessionreplay.monitoring

abstract class SRBaseException(val code: String, message: String, cause: Throwable?) :
    Exception(message, cause)
