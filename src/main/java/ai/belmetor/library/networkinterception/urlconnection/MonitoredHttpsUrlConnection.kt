/*
 * Adds HTTPS-only accessors to a LoggedUrlConnection by forwarding each getter and setter straight
 * to the HttpsURLConnection it was built with. Nothing is cached in this class, so every value
 * read or written is that of the live underlying connection at the moment of the call.
 */
package ai.belmetor.library.networkinterception.urlconnection

import ai.belmetor.library.networkinterception.NetworkLogProcessor
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import java.net.URL
import java.security.Principal
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * An HTTPS [LoggedUrlConnection] exposing the `HttpsURLConnection`-specific accessors
 * of the wrapped connection.
 */
internal class MonitoredHttpsUrlConnection(
    url: URL,
    connectionDelegate: HttpsURLConnection,
    interceptorDelegate: NetworkInterceptorDelegate,
    processor: NetworkLogProcessor,
) : LoggedUrlConnection(url, connectionDelegate, interceptorDelegate, processor) {
    /**
     * This casts the base class's connection on each access. The cast holds while that connection
     * is the HttpsURLConnection handed to the constructor; any other type would throw
     * ClassCastException here.
     */
    private val connectionDelegate: HttpsURLConnection
        get() = super.connection as HttpsURLConnection

    val cipherSuite2: String?
        get() = connectionDelegate.cipherSuite

    val hostnameVerifier2: HostnameVerifier?
        get() = connectionDelegate.hostnameVerifier

    val localCertificates2: Array<Certificate>?
        get() = connectionDelegate.localCertificates

    val localPrincipal2: Principal?
        get() = connectionDelegate.localPrincipal

    /**
     * The Throws annotation exposes to Java callers the checked SSLPeerUnverifiedException that
     * HttpsURLConnection raises when no verified peer exists yet, for example before the
     * handshake.
     */
    @get:Throws(SSLPeerUnverifiedException::class)
    val peerPrincipal2: Principal?
        get() = connectionDelegate.peerPrincipal

    val sSLSocketFactory2: javax.net.ssl.SSLSocketFactory?
        get() = connectionDelegate.sslSocketFactory

    @get:Throws(SSLPeerUnverifiedException::class)
    val serverCertificates2: Array<Certificate>?
        get() = connectionDelegate.serverCertificates

    /**
     * This forwards directly to the wrapped connection. Per HttpsURLConnection, a null verifier is
     * rejected with IllegalArgumentException rather than clearing it.
     */
    fun setHostnameVerifier2(verifier: HostnameVerifier?) {
        connectionDelegate.hostnameVerifier = verifier
    }

    /**
     * Like the verifier setter, this changes the wrapped connection itself. A null factory is
     * rejected by HttpsURLConnection with IllegalArgumentException.
     */
    fun setSSLSocketFactory2(factory: javax.net.ssl.SSLSocketFactory?) {
        connectionDelegate.sslSocketFactory = factory
    }
}
