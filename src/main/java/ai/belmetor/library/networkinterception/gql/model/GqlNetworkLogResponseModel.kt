/*
 * Extends the response log model with a flag for a GraphQL server error. newBuilder copies the
 * model and wraps the copy, so builder edits leave the original untouched. setIsServerError writes
 * straight into that copy, and build returns it.
 */
package ai.belmetor.library.networkinterception.gql.model

import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel

/**
 * GraphQL network log response model
 */
class GqlNetworkLogResponseModel : NetworkLogResponseModel {
    /**
     * Defaults to false, so a response built from a plain model counts as no server error until
     * the flag is set.
     */
    var isServerError: Boolean = false
        private set

    private constructor() : super()

    /**
     * builds on top of [NetworkLogResponseModel.newBuilder]
     * @return an instance of [Builder]
     */
    override fun newBuilder(): Builder {
        val gqlNetworkLogResponseModel = GqlNetworkLogResponseModel(this)
        return Builder(gqlNetworkLogResponseModel)
    }

    private constructor(origin: NetworkLogResponseModel) : super(origin) {
        if (origin is GqlNetworkLogResponseModel) {
            // Copied only when origin is of this type; otherwise the flag keeps its default of
            // false.
            isServerError = origin.isServerError
        }
    }

    class Builder : NetworkLogResponseModel.Builder {
        constructor(holder: GqlNetworkLogResponseModel) : super(holder) {
            this.holder = holder
        }

        private val holder: GqlNetworkLogResponseModel
        val isServerError: Boolean
            get() = holder.isServerError

        fun setIsServerError(isServerError: Boolean): Builder {
            holder.isServerError = isServerError
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun build(): GqlNetworkLogResponseModel {
            // Returns the same held instance, so later setter calls on this builder still alter
            // it.
            return holder
        }
        constructor() : this(GqlNetworkLogResponseModel())
        constructor(baseModel: NetworkLogResponseModel) : this(GqlNetworkLogResponseModel(baseModel))
    }
}
