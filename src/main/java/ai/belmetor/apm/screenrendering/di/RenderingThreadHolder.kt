package ai.belmetor.apm.screenrendering.di

import android.os.Handler
import android.os.HandlerThread

/**
 * Holds a background thread and a handler bound to its looper.
 *
 * The handler and the thread are created lazily.
 */
private class RenderingThreadHolder {
    /**
     * Reading the handler first also creates and starts the thread, because the handler needs the
     * thread's looper.
     */
    private val threadLazy = lazy(HandlerThreadFactory)
    private val handlerLazy = lazy { Handler(thread.looper) }

    val handler: Handler by handlerLazy
    val thread: HandlerThread by threadLazy
}

/**
 * The handler on which the system delivers frame metrics, bound to the screen-rendering thread.
 */
internal object HandlerProvider {
    private val holder by lazy { RenderingThreadHolder() }

    @JvmStatic
    fun getHandler(): Handler = holder.handler
}
