/*
 * Holds the shared fields of an intercepted request: headers, body, content length and HTTP
 * method, all null until set. The copy constructor and newBuilder give a Builder that edits a
 * fresh instance, and subclasses extend both with their own fields and builders. The Builder
 * writes straight into its holder, and build returns that holder, not a copy.
 */
package ai.belmetor.library.networkinterception.model

/**
 * Holder of request logs.
 */
open class NetworkLogRequestModel {
    var headers: Map<String, String>? = null
    var body: String? = null

    /**
     * Nullable so that an unknown length stays distinct from a length of zero.
     */
    var contentLength: Long? = null

    var method: String? = null

    internal constructor()

    /**
     * @param origin used to construct a new NetworkLogRequestModel instance as @param origin
     */
    internal constructor(origin: NetworkLogRequestModel) : this() {
        headers = origin.headers
        body = origin.body
        contentLength = origin.contentLength
        method = origin.method
    }

    /**
     * creates a builder instance out of a copy of the current NetworkLogRequestModel instance
     */
    open fun newBuilder(): Builder {
        // Subclasses override this to copy their extra fields and return their own Builder type.
        return Builder(NetworkLogRequestModel(this))
    }

    open class Builder(private val holder: NetworkLogRequestModel) {

        /**
         * Starts from an empty model with every field null.
         */
        constructor() : this(NetworkLogRequestModel())

        open fun build(): NetworkLogRequestModel {
            // Later setter calls still mutate the returned instance.
            return holder
        }

        fun getBody(): String? {
            return holder.body
        }

        fun getContentLength(): Long? {
            return holder.contentLength
        }

        fun getHeaders(): Map<String, String>? {
            return holder.headers
        }

        fun getMethod(): String? {
            return holder.method
        }

        fun setBody(body: String?): Builder {
            holder.body = body

            return this
        }

        fun setContentLength(contentLength: Long?): Builder {
            holder.contentLength = contentLength

            return this
        }

        fun setHeaders(headers: Map<String, String>?): Builder {
            // Stores the given map reference as is; passing null clears the headers.
            holder.headers = headers

            return this
        }

        fun setMethod(method: String?): Builder {
            holder.method = method

            return this
        }
    }
}
