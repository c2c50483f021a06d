package com.dalvitro.mobile_sdk.session

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.withLock

private suspend fun AppSession.notifyChannels(success: Boolean) {
    // Clients are copied under the lock and sent to after it, so a suspending send never holds the
    // mutex.
    val clients = mutableListOf<Channel<Boolean>>()
    mutex.withLock {
        // Reset the paused flag
        state.pausedBlockSave = false
        // Collect all waiting clients and clear list
        clients.addAll(channels)
        channels.clear()
    }
    // Send the result to all collected clients
    for (client in clients) {
        client.send(success)
    }
}
