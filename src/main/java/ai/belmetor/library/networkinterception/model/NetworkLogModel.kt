package ai.belmetor.library.networkinterception.model

/**
 * Holder of network logs.
 */
open class NetworkLogModel {

    /**
     * clientId is one of {@link NetworkClient}
     */
    @NetworkClient
    var clientId: Int
    var url: String

    /**
     * start timestamp in ms
     */
    var startTimestampMs: Long = -1L

    /**
     * duration in microseconds
     */
    var durationMus: Long = 0
    var injectableHeaders: NetworkLogW3CExternalTraceIdInfo? = null
    var request: NetworkLogRequestModel? = null
    var response: NetworkLogResponseModel? = null
    var userModified: Boolean = false

    /**
     * @param clientId is one of {@link NetworkClient} defining which http client send this request.
     * @param pUrl the request url.
     */
    internal constructor(@NetworkClient clientId: Int, pUrl: String) {
        this.clientId = clientId
        this.url = pUrl
    }

    /**
     * @param origin used to construct a new NetworkLogModel instance as @param origin
     */
    internal constructor(origin: NetworkLogModel) {
        clientId = origin.clientId
        url = origin.url
        startTimestampMs = origin.startTimestampMs
        durationMus = origin.durationMus
        injectableHeaders = origin.injectableHeaders
        request = origin.request
        response = origin.response
        userModified = origin.userModified
    }

    /**
     * create a builder instance out of a copy of the current NetworkLogModel instance
     */
    open fun newBuilder(): Builder {
        // The copy keeps builder setters from changing this instance's own fields.
        return Builder(NetworkLogModel(this))
    }

    open class Builder
    /**
     * @param holder the model that will be built
     */
        (private var holder: NetworkLogModel) {
        @NetworkClient
        val clientId: Int
        var requestBuilder: NetworkLogRequestModel.Builder? = null
        private var responseBuilder: NetworkLogResponseModel.Builder? = null

        init {
            clientId = holder.clientId
            // newBuilder gives builders over copies, so build assigns new request and response
            // objects. The shared originals are never edited.
            requestBuilder = holder.request?.newBuilder()
            responseBuilder = holder.response?.newBuilder()
        }
        /**
         * @param clientId is one of {@link NetworkClient} defining which http client send this request.
         * @param url      the request url.
         */
        internal constructor(@NetworkClient clientId: Int, url: String) : this(NetworkLogModel(clientId, url))

        open fun build(): NetworkLogModel {
            // Always overwrites both fields. A null builder clears the field, so
            // setResponseBuilder(null) drops an existing response.
            holder.request = requestBuilder?.build()
            holder.response = responseBuilder?.build()

            // Returns the holder itself. Calling build again returns the same instance with
            // request and response rebuilt.
            return holder
        }

        fun getDurationMus(): Long {
            return holder.durationMus
        }

        fun getInjectableHeaders(): NetworkLogW3CExternalTraceIdInfo? {
            return holder.injectableHeaders
        }

        fun getResponseBuilder(): NetworkLogResponseModel.Builder? {
            return responseBuilder
        }

        fun getStartTimestampMs(): Long {
            return holder.startTimestampMs
        }

        fun getUrl(): String {
            return holder.url
        }

        fun getUserModified(): Boolean {
            return holder.userModified
        }

        fun setClient(@NetworkClient client: Int): Builder {
            holder.clientId = client
            return this
        }

        open fun setDurationMus(duration: Long): Builder {
            holder.durationMus = duration
            return this
        }

        fun setInjectableHeaders(injectableHeaders: NetworkLogW3CExternalTraceIdInfo?): Builder {
            holder.injectableHeaders = injectableHeaders
            return this
        }

        fun setRequestBuilder(requestBuilder: NetworkLogRequestModel.Builder?): Builder {
            this.requestBuilder = requestBuilder
            return this
        }

        fun setResponseBuilder(responseBuilder: NetworkLogResponseModel.Builder?): Builder {
            this.responseBuilder = responseBuilder
            return this
        }

        open fun setStartTimeStampMs(timeStamp: Long): Builder {
            holder.startTimestampMs = timeStamp
            return this
        }

        fun setUrl(url: String): Builder {
            holder.url = url
            return this
        }

        fun setUserModified(userModified: Boolean): Builder {
            holder.userModified = userModified
            return this
        }
    }
}
