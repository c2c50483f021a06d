/*
 * Defines the integer ids, from 0 to 7, for the HTTP client that produced a log, and an annotation
 * that marks Int parameters and fields as limited to these ids.
 */
package ai.belmetor.library.networkinterception.model

import androidx.annotation.IntDef

@IntDef(
    NetworkClient.OKHTTP,
    NetworkClient.OkHTTP_GQL,
    NetworkClient.URL_CONNECTION,
    NetworkClient.GRPC,
    NetworkClient.CP,
    NetworkClient.CP_GQL,
    NetworkClient.CP_GRPC,
    NetworkClient.MANUAL
)
/**
 * SOURCE retention means only lint tooling checks the annotation and it is absent at runtime, so
 * any Int still compiles and runs.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class NetworkClient {
    companion object {
        const val OKHTTP: Int = 0
        const val OkHTTP_GQL: Int = 1
        const val URL_CONNECTION: Int = 2
        const val GRPC: Int = 3
        const val CP: Int = 4
        const val CP_GQL: Int = 5
        const val CP_GRPC: Int = 6
        const val MANUAL: Int = 7
    }
}
