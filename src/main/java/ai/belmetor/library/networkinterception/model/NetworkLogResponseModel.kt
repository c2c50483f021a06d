/*
 * Holds the response side of a captured network log: headers, body, content length, status code
 * and any client-side failure. The nested Builder edits a model in place and returns that same
 * object from build. newBuilder copies the model first, so edits made through it leave the
 * original's fields unchanged.
 */
package ai.belmetor.library.networkinterception.model

open class NetworkLogResponseModel {
    var headers: Map<String, String>? = null
    var body: String? = null
    var contentLength: Long? = null
    var responseCode: Int? = null
    var clientSideThrowable: Throwable? = null
    var clientSideErrorMessage: String? = null

    /**
     * The Builder has no state of its own: every setter writes straight into holder. Calls made
     * after build still change the object build returned.
     */
    open class Builder(private val holder: NetworkLogResponseModel) {
        fun getHeaders(): Map<String, String>? {
            return holder.headers
        }

        fun getBody(): String? {
            return holder.body
        }

        fun getContentLength(): Long? {
            return holder.contentLength
        }

        fun getResponseCode(): Int? {
            return holder.responseCode
        }

        fun getClientSideErrorMessage(): String? {
            return holder.clientSideErrorMessage
        }

        fun getClientSideThrowable(): Throwable? {
            return holder.clientSideThrowable
        }

        fun setHeaders(headers: Map<String, String>?): Builder {
            holder.headers = headers
            return this
        }

        fun setBody(body: String?): Builder {
            holder.body = body
            return this
        }

        fun setContentLength(contentLength: Long?): Builder {
            holder.contentLength = contentLength
            return this
        }

        fun setResponseCode(responseCode: Int?): Builder {
            holder.responseCode = responseCode
            return this
        }

        fun setClientSideErrorMessage(message: String?): Builder {
            holder.clientSideErrorMessage = message
            return this
        }

        fun setClientSideThrowable(clientSideThrowable: Throwable?): Builder {
            holder.clientSideThrowable = clientSideThrowable
            return this
        }

        /**
         * Returns the held instance itself, not a copy.
         */
        open fun build(): NetworkLogResponseModel {
            return holder
        }

        /**
         * Starts from a fresh model whose fields are all null.
         */
        constructor() : this(NetworkLogResponseModel())
    }

    constructor()

    /**
     * Copies field by field. Only references are assigned, so the headers map and the throwable
     * are shared with origin, not duplicated.
     */
    constructor(origin: NetworkLogResponseModel) : this() {
        headers = origin.headers
        body = origin.body
        contentLength = origin.contentLength
        responseCode = origin.responseCode
        clientSideThrowable = origin.clientSideThrowable
        clientSideErrorMessage = origin.clientSideErrorMessage
    }

    /**
     * Edits through this builder go to the copy, so this model's own fields stay as they are.
     */
    open fun newBuilder(): Builder {
        return Builder(NetworkLogResponseModel(this))
    }
}
