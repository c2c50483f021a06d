package ai.belmetor.library.networkinterception.okhttp.model

import ai.belmetor.library.networkinterception.model.NetworkLogModel

/**
 * This class adds support for OkHTTP events extending the [NetworkLogModel]
 */
class OkHttpNetworkLogModel : NetworkLogModel {

    /**
     * Only the Builder can set this; it stays null until events are given.
     */
    var events: List<OkHttpEvent>? = null
        private set

    private constructor(clientId: Int, url: String) : super(clientId, url)

    /**
     * Events are carried over only from another OkHttp model, and the list reference is shared,
     * not copied.
     */
    private constructor(origin: NetworkLogModel) : super(origin) {
        if (origin is OkHttpNetworkLogModel) {
            events = origin.events
        }
    }

    /**
     * The builder works on a new copy, so its setters replace that copy's fields rather than this
     * instance's.
     */
    override fun newBuilder(): Builder = Builder(OkHttpNetworkLogModel(this))

    class Builder : NetworkLogModel.Builder {

        private var model: OkHttpNetworkLogModel

        constructor(model: OkHttpNetworkLogModel) : super(model) {
            this.model = model
        }

        fun getOkHttpEvents(): List<OkHttpEvent>? = model.events

        fun setOkHttpEvents(events: List<OkHttpEvent>?): OkHttpNetworkLogModel.Builder {
            model.events = events
            return this
        }

        // Returns the wrapped model itself, so setters called after build() still change the
        // returned object.
        override fun build(): OkHttpNetworkLogModel {
            model.request = requestBuilder?.build()
            model.response = getResponseBuilder()?.build()
            return model
        }

        /**
         * Sets the duration only if it is larger than the current one
         * @param duration the duration of the overall call in microseconds
         * @return this builder
         */
        override fun setDurationMus(duration: Long): OkHttpNetworkLogModel.Builder {
            // Keeps the longest duration seen: 1200 then 800 leaves 1200.
            if (duration > getDurationMus()) {
                super.setDurationMus(duration)
            }
            return this
        }

        constructor(clientId: Int, url: String) : this(OkHttpNetworkLogModel(clientId, url))

        constructor(networkLogModel: NetworkLogModel) : this(OkHttpNetworkLogModel(networkLogModel))

        // Keeps the earliest start timestamp; a non-positive current value is always replaced.
        @Synchronized
        override fun setStartTimeStampMs(timeStamp: Long): OkHttpNetworkLogModel.Builder {
            // Current 0 with new 500 gives 500; current 500 with new 700 stays 500.
            timeStamp.takeIf { getStartTimestampMs() <= 0 || it < getStartTimestampMs() }
                ?.let { super.setStartTimeStampMs(it) }
            return this
        }
    }
}
