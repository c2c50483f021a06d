package ai.belmetor.library.networkinterception.dispatch

import ai.belmetor.library.networkinterception.model.NetworkLogModel
import java.util.Collections

/**
 * Default [NetworkLogDispatcher] + [NetworkLogReceiverRegistry] backed by a synchronized set.
 * Each receiver is called inside `runCatching` so one throwing receiver
 * cannot stop the others from being notified.
 *
 * All registered receivers get each event.
 */
internal class NetworkLogBroadcaster : NetworkLogDispatcher, NetworkLogReceiverRegistry {

    /**
     * Because this is a set, a receiver added twice is still notified once per event.
     */
    private val receivers: MutableSet<NetworkLogReceiver> =
        Collections.synchronizedSet(HashSet())

    override fun addReceiver(receiver: NetworkLogReceiver) {
        receivers.add(receiver)
    }

    override fun removeReceiver(receiver: NetworkLogReceiver) {
        receivers.remove(receiver)
    }

    override fun onNetworkRequestStarted(reference: Any) {
        // Iterating a synchronized set needs a manual lock on the set. Without it, a concurrent
        // add or remove could break the iteration.
        synchronized(receivers) {
            for (receiver in receivers) {
                // A receiver's exception is discarded without logging.
                runCatching { receiver.onNetworkRequestStarted(reference) }
            }
        }
    }

    override fun onNetworkLogCreated(reference: Any, model: NetworkLogModel) {
        synchronized(receivers) {
            for (receiver in receivers) {
                runCatching { receiver.onNetworkLogCreated(reference, model) }
            }
        }
    }
}
