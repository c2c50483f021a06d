/*
 * Extends the response log model with two gRPC failure details: a numeric client error code and a
 * server error message, both null when absent. newBuilder copies the model, and both fields when
 * the source is of this type, then wraps the copy in a Builder. The Builder's setters edit that
 * copy in place, and its build returns the same instance. A Builder can also start empty from its
 * no-argument constructor.
 */
package ai.belmetor.library.networkinterception.grpc.model

import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel

class GrpcNetworkLogResponseModel : NetworkLogResponseModel {
    var clientErrorCode: Int? = null
        private set
    var serverErrorMessage: String? = null
        private set

    private constructor() : super()

    /**
     * builds on top of [NetworkLogResponseModel.newBuilder]
     * @return an instance of [Builder]
     */
    override fun newBuilder(): Builder {
        val grpcNetworkLogResponseModel = GrpcNetworkLogResponseModel(this)
        return Builder(grpcNetworkLogResponseModel)
    }

    private constructor(origin: NetworkLogResponseModel) : super(origin) {
        // Both fields are copied together; from a plain response model they stay null.
        if (origin is GrpcNetworkLogResponseModel) {
            clientErrorCode = origin.clientErrorCode
            serverErrorMessage = origin.serverErrorMessage
        }
    }

    class Builder : NetworkLogResponseModel.Builder {
        constructor(holder: GrpcNetworkLogResponseModel) : super(holder) {
            // Holds the same object as the base builder, typed concretely so the gRPC setters can
            // write its fields.
            this.holder = holder
        }

        private val holder: GrpcNetworkLogResponseModel
        val clientErrorCode: Int?
            get() = holder.clientErrorCode
        val serverErrorMessage: String?
            get() = holder.serverErrorMessage

        /**
         * Passing null clears a code set earlier; each setter returns the builder for chaining.
         */
        fun setClientErrorCode(clientErrorCode: Int?): Builder {
            holder.clientErrorCode = clientErrorCode
            return this
        }

        fun setServerErrorMessage(serverErrorMessage: String?): Builder {
            holder.serverErrorMessage = serverErrorMessage
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun build(): GrpcNetworkLogResponseModel {
            // Returns the held instance itself, so a later setter call still changes the model
            // already returned.
            return holder
        }
        constructor() : this(GrpcNetworkLogResponseModel())
    }
}
