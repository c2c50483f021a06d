package ai.belmetor.library.networkinterception.dispatch

/**
 * Registry where [NetworkLogReceiver]s register to get network log events.
 * Kotlin callers may use `+=` / `-=`.
 */
interface NetworkLogReceiverRegistry {
    fun addReceiver(receiver: NetworkLogReceiver)
    fun removeReceiver(receiver: NetworkLogReceiver)

    /**
     * These defaults delegate to addReceiver and removeReceiver, so implementers only override
     * those two.
     */
    operator fun plusAssign(receiver: NetworkLogReceiver) = addReceiver(receiver)

    operator fun minusAssign(receiver: NetworkLogReceiver) = removeReceiver(receiver)
}
