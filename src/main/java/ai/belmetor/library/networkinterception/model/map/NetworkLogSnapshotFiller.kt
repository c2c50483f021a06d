package ai.belmetor.library.networkinterception.model.map

import ai.belmetor.library.fill.Filler
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel
import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel

/**
 * An extension to NetworkLogModel.Builder to fill the model with data collected
 * and returned by a listening library.
 *
 */
internal class NetworkLogSnapshotFiller : Filler<NetworkLogModel.Builder, NetworkLogSnapshot> {

    /**
     * fill the model with data collected and returned by the listening library
     *
     * @param from [NetworkLogSnapshot]
     */
    override fun fill(builder: NetworkLogModel.Builder, from: NetworkLogSnapshot): Unit = with(builder) {
        // Must run before the writes below, because it compares the snapshot with the builder's
        // current values.
        setUserModified(from.hasChanges(this))

        // A null url keeps the current one. The fields below are overwritten even when the
        // snapshot holds null.
        from.url?.let { setUrl(it) }

        getOrCreateRequestBuilder()
            .apply {
                setHeaders(from.requestHeaders.stringifyHeaders())
                setBody(from.requestBody)
            }
        getOrCreateResponseBuilder()
            .apply {
                setHeaders(from.responseHeaders.stringifyHeaders())
                setBody(from.response)
                setResponseCode(from.responseCode)
            }
    }

    /**
     * Tells if a user has modified the captured values from [NetworkLogSnapshot]
     *
     * @param changed the builder holding the captured values
     */
    private fun NetworkLogSnapshot.hasChanges(changed: NetworkLogModel.Builder): Boolean {
        val original = this
        // Response code is not compared, so changing only the code leaves userModified false.
        // Empty snapshot headers normalise to null, so they match null builder headers but not an
        // empty builder map.
        val isSame = original.url == changed.getUrl() &&
            original.requestHeaders.stringifyHeaders() == changed.requestBuilder?.getHeaders() &&
            original.requestBody == changed.requestBuilder?.getBody() &&
            original.responseHeaders.stringifyHeaders() == changed.getResponseBuilder()?.getHeaders() &&
            original.response == changed.getResponseBuilder()?.getBody()
        return !isSame
    }

    /**
     * Attaches a new builder when none exists, so the snapshot data is kept.
     */
    private fun NetworkLogModel.Builder.getOrCreateRequestBuilder(): NetworkLogRequestModel.Builder {
        return requestBuilder ?: NetworkLogRequestModel.Builder()
            .also { requestBuilder = it }
    }

    private fun NetworkLogModel.Builder.getOrCreateResponseBuilder(): NetworkLogResponseModel.Builder {
        return getResponseBuilder() ?: NetworkLogResponseModel.Builder()
            .also { setResponseBuilder(it) }
    }

    /**
     * A null or empty map becomes null. Values are converted with toString, e.g. 42 becomes "42".
     */
    private fun Map<String, Any>?.stringifyHeaders(): Map<String, String>? {
        return takeUnless { it.isNullOrEmpty() }
            ?.entries
            ?.associateTo(HashMap()) { (key, value) -> key to value.toString() }
    }
}
