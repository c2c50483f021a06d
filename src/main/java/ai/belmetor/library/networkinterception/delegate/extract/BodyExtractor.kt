package ai.belmetor.library.networkinterception.delegate.extract

/**
 * Reads a body for the log; returns what the caller must use in place of the body (or null when
 * the body was consumed).
 */
fun interface BodyExtractor<Body> {
    fun extract(body: Body, onBodyReady: (String?, Long?) -> Unit): Body?
}
