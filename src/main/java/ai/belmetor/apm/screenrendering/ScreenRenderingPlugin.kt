/*
 * Adapts the plugin lifecycle to the screen rendering manager. The start, pause and stop calls go
 * to the manager that the service locator returns, and nothing happens when it returns null. A
 * V3SessionStarted core event also starts the manager. Attach, detach, release and resume do
 * nothing.
 */
package ai.belmetor.apm.screenrendering

import ai.belmetor.apm.screenrendering.di.ScreenRenderingServiceLocator
import ai.belmetor.apm.screenrendering.manager.ScreenRenderingManager
import ai.belmetor.apm.util.plugin.Plugin2
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

import android.content.Context

internal class ScreenRenderingPlugin : Plugin2 {
    override fun attach(context: Context) {
        // no-op
    }

    override fun release() {
        // no-op
    }

    override fun start() {
        getManager()?.start()
    }

    override fun pause() {
        getManager()?.pause()
    }

    override fun stop() {
        getManager()?.stop()
    }

    override fun detach(context: Context) {
        // no-op
    }

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        // Start the manager as soon as a new session starts
        if (event is IBGSdkCoreEvent.V3Session.V3SessionStarted) {
            getManager()?.start()
        }
    }

    override fun resume() {
        // no-op
    }

    /**
     * The manager is looked up again on every call rather than kept, so a null result at one call
     * does not stop a later call from reaching it.
     */
    private fun getManager(): ScreenRenderingManager? = ScreenRenderingServiceLocator.getManager()
}
