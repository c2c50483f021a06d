/*
 * Keeps one SDK-wide state, changed under a lock. UNKNOWN is never stored, a pinning error is not
 * replaced by a connection error, and each accepted change posts onStateChanged to the main
 * thread.
 */
package com.dalvitro.mobile_sdk.api_data

import android.os.Handler
import android.os.Looper

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object SdkStateManager {
    val stateLock = ReentrantLock()
    var state = SdkState.UNKNOWN
        private set

    fun setState(newState: SdkState) {
        stateLock.withLock {
            if (newState == SdkState.UNKNOWN ||
                (state == SdkState.PINNING_ERROR && newState == SdkState.CONNECTION_ERROR)) {
                return
            }
            state = newState
            Handler(Looper.getMainLooper()).post {
                onStateChanged()
            }
        }
    }

    fun onStateChanged() {
    }
}
