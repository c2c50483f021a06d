/*
 * Creates the named screen-rendering HandlerThread and starts it before returning, so callers get
 * a running thread whose looper can back a Handler.
 */
package ai.belmetor.apm.screenrendering.di

import android.os.HandlerThread

internal object HandlerThreadFactory : () -> HandlerThread {
    override fun invoke(): HandlerThread {
        return HandlerThread("Belmetor-screen-rendering").also {
            it.start()
        }
    }
}
