/*
 * Extends the request log model with a GraphQL query string and a builder that can edit it.
 * newBuilder copies the model, including the query when the source is of this type, and wraps the
 * copy, so builder edits never touch the original; build then returns that same copy.
 */
package ai.belmetor.library.networkinterception.gql.model

import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel

class GqlNetworkLogRequestModel : NetworkLogRequestModel {
    var query: String? = null
        private set

    private constructor() : super()

    /**
     * builds on top of [NetworkLogRequestModel.newBuilder]
     * @return a builder of a copy of the current network-log
     */
    override fun newBuilder(): Builder {
        // The copy keeps headers, body, content length, method and query, so the builder's setters
        // change only the new instance.
        val gqlNetworkLogRequestModel = GqlNetworkLogRequestModel(this)
        return Builder(gqlNetworkLogRequestModel)
    }

    /**
     * Only a GqlNetworkLogRequestModel origin carries a query; a plain request model leaves query
     * null.
     */
    private constructor(origin: NetworkLogRequestModel) : super(origin) {
        if (origin is GqlNetworkLogRequestModel) {
            query = origin.query
        }
    }

    class Builder : NetworkLogRequestModel.Builder {
        /**
         * builds on top of [NetworkLogRequestModel.Builder]
         * @param holder the model that will be built
         */
        constructor(holder: GqlNetworkLogRequestModel) : super(holder) {
            // The base builder's holder is private and typed as the plain request model, so this
            // builder keeps its own typed reference to the same object.
            this.holder = holder
        }

        private val holder: GqlNetworkLogRequestModel
        val query: String?
            get() = holder.query

        fun setQuery(query: String?): Builder {
            holder.query = query
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun build(): GqlNetworkLogRequestModel {
            // Returns the held instance itself, not a copy, so calling setQuery after build still
            // changes the returned model.
            return holder
        }

        constructor() : this(GqlNetworkLogRequestModel())
        /**
         * Wraps a copy of baseModel; for example, a plain request with method POST gives a GraphQL
         * request with method POST and query null.
         */
        constructor(baseModel: NetworkLogRequestModel) : this(GqlNetworkLogRequestModel(baseModel))
    }
}
