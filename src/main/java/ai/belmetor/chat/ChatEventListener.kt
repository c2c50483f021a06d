/*
 * Routes core SDK events to chat cache and sync actions, but only while the IN_APP_MESSAGING
 * feature state is ENABLED. Network activation and session end both clear the chat cache and queue
 * a check for offline data. After that, network activation starts the synchronizer and session end
 * stops it. Session start loads the cache when given a context, starts the synchronizer and clears
 * the syncing flag. Login and logout touch only the synchronizer and the last sync time, and an
 * encryption change wipes the whole cache store.
 */
package ai.belmetor.chat

import ai.belmetor.chat.cache.ChatCacheController
import ai.belmetor.chat.cache.ChatCacheStore
import ai.belmetor.chat.network.ChatNetworkManager
import ai.belmetor.chat.settings.ChatSettings
import ai.belmetor.chat.synchronization.ChatSynchronizer
import ai.belmetor.library.Feature
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.util.threading.PoolProvider
import android.content.Context

internal object ChatEventListener {
    @JvmStatic
    fun onCoreEvent(context: Context?, coreEvent: IBGSdkCoreEvent) {
        // The check runs for every event, so while messaging is off even logout and encryption
        // changes are ignored.
        if (!isInAppMessagingEnabled()) {
            return
        }
        when (coreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> onNetworkActivated()
            IBGSdkCoreEvent.Session.SessionStarted -> onSessionStarted(context)
            IBGSdkCoreEvent.Session.SessionFinished -> onSessionFinished()
            IBGSdkCoreEvent.User.LoggedIn -> onUserLoggedIn()
            IBGSdkCoreEvent.User.LoggedOut -> onUserLoggedOut()
            IBGSdkCoreEvent.EncryptionStateChanged -> onEncryptionStateChanged()
            else -> {}
        }
    }

    private fun onNetworkActivated() {
        ChatCacheController.clearCache()
        syncOfflineDataAsync()
        ChatSynchronizer.getInstance().start(false)
    }

    private fun onSessionFinished() {
        ChatCacheController.clearCache()
        syncOfflineDataAsync()

        ChatSynchronizer.getInstance().stop()
    }

    private fun onUserLoggedIn() {
        ChatSynchronizer.getInstance().start(true)
    }

    private fun onUserLoggedOut() {
        ChatSettings.setLastSyncTime(0)
    }

    private fun isInAppMessagingEnabled(): Boolean {
        return InstabugCore.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED
    }

    private fun syncOfflineDataAsync() {
        // The offline check runs on an IO pool thread, so the caller continues, and may start or
        // stop the synchronizer, before the store is read.
        PoolProvider.postIOTask {
            startSyncIfNeeded()
        }
    }

    private fun startSyncIfNeeded() {
        val offlineChats = ChatCacheStore.getOfflineChats()
        val offlineMessages = ChatCacheStore.getOfflineMessages()
        // The sync thread starts only when there is at least one offline chat or offline message.
        if (offlineChats.isEmpty() &&
            offlineMessages.isEmpty()
        ) {
            return
        }
        ChatNetworkManager.getSyncThread().start()
    }

    private fun onEncryptionStateChanged() {
        ChatCacheStore.clearAll()
    }

    private fun onSessionStarted(context: Context?) {
        // Without a context the cache is not loaded, but the synchronizer still starts.
        context?.let {
            ChatCacheController.load(it)
        }
        ChatSynchronizer.getInstance().start(false)
        ChatSessionState.setSyncing(false)
    }
}
