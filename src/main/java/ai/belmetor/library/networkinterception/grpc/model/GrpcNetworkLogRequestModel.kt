/*
 * Extends the request log model with the name of the gRPC method being called. newBuilder copies
 * the model, including grpcMethod when the source is of this type, and wraps the copy in a
 * Builder. That Builder's setGRPCMethod edits the copy in place, and build returns it.
 */
package ai.belmetor.library.networkinterception.grpc.model

import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel

class GrpcNetworkLogRequestModel : NetworkLogRequestModel {
    var grpcMethod: String? = null
        private set

    private constructor() : super()

    /**
     * builds on top of [NetworkLogRequestModel.newBuilder]
     * @return a builder of a copy of the current network-log
     */
    override fun newBuilder(): Builder {
        val grpcNetworkLogRequestModel = GrpcNetworkLogRequestModel(this)
        return Builder(grpcNetworkLogRequestModel)
    }

    /**
     * A plain request origin leaves grpcMethod null.
     */
    private constructor(origin: NetworkLogRequestModel) : super(origin) {
        if (origin is GrpcNetworkLogRequestModel) {
            grpcMethod = origin.grpcMethod
        }
    }

    class Builder : NetworkLogRequestModel.Builder {
        /**
         * builds on top of [NetworkLogRequestModel.Builder]
         * @param holder the model that will be built
         */
        constructor(holder: GrpcNetworkLogRequestModel) : super(holder) {
            // Same object as the base builder's holder, kept here with its concrete type so
            // setGRPCMethod can reach grpcMethod.
            this.holder = holder
        }

        private val holder: GrpcNetworkLogRequestModel
        val grpcMethod: String?
            get() = holder.grpcMethod

        fun setGRPCMethod(grpcMethod: String?): Builder {
            holder.grpcMethod = grpcMethod
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun build(): GrpcNetworkLogRequestModel {
            // No copy is made, so the returned model stays live to this builder.
            return holder
        }

        /**
         * Starts from an empty model, in which grpcMethod and every base request field begin as
         * null.
         */
        constructor() : this(GrpcNetworkLogRequestModel())
    }
}
