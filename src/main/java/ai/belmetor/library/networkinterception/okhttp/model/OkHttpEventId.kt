/*
 * Declares the integer ids for the stages of an OkHttp call, from DNS lookup through connection,
 * request, response and call end or failure. The IntDef lists the constants that lint accepts for
 * an Int marked with this annotation, and SOURCE retention keeps that check out of compiled code.
 */
package ai.belmetor.library.networkinterception.okhttp.model

import androidx.annotation.IntDef

/**
 * Possible OK HTTP events.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    OkHttpEventId.DNS_START,
    OkHttpEventId.DNS_END,
    OkHttpEventId.CONNECT_START,
    OkHttpEventId.SECURE_CONNECT_START,
    OkHttpEventId.SECURE_CONNECT_END,
    OkHttpEventId.CONNECT_END,
    OkHttpEventId.CONNECT_FAILED,
    OkHttpEventId.REQUEST_HEADERS_START,
    OkHttpEventId.REQUEST_HEADERS_END,
    OkHttpEventId.REQUEST_BODY_START,
    OkHttpEventId.REQUEST_BODY_END,
    OkHttpEventId.REQUEST_FAILED,
    OkHttpEventId.RESPONSE_HEADERS_START,
    OkHttpEventId.RESPONSE_HEADERS_END,
    OkHttpEventId.RESPONSE_BODY_START,
    OkHttpEventId.RESPONSE_BODY_END,
    OkHttpEventId.RESPONSE_FAILED,
    OkHttpEventId.CALL_FAILED,
    OkHttpEventId.CALL_END,
)
/**
 * Because it is an annotation class, this type is never instantiated and serves only as a
 * namespace for the constants and as a type marker.
 */
internal annotation class OkHttpEventId {

    companion object {

        /**
         * The ids run from 0 to 18 with no gaps or repeats. Any new id must also be added to the
         * IntDef list above, or lint will reject it.
         */
        const val DNS_START = 0
        const val DNS_END = 1
        const val CONNECT_START = 2
        const val SECURE_CONNECT_START = 3
        const val SECURE_CONNECT_END = 4
        const val CONNECT_END = 5
        const val CONNECT_FAILED = 6
        const val REQUEST_HEADERS_START = 7
        const val REQUEST_HEADERS_END = 8
        const val REQUEST_BODY_START = 9
        const val REQUEST_BODY_END = 10
        const val REQUEST_FAILED = 11
        const val RESPONSE_HEADERS_START = 12
        const val RESPONSE_HEADERS_END = 13
        const val RESPONSE_BODY_START = 14
        const val RESPONSE_BODY_END = 15
        const val RESPONSE_FAILED = 16
        const val CALL_FAILED = 17
        const val CALL_END = 18
    }
}
