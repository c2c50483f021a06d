/*
 * Runs each task through the inherited queued executor; if a new task arrives while the current
 * one is in a timed wait, pending tasks are dropped and that thread is interrupted.
 */
package ai.belmetor.library.util.threading

class InterruptibleExecutor(identifier: String) : QueuedExecutor(identifier) {
    private var runningThread: Thread? = null

    @Synchronized
    override fun execute(runnable: Runnable?) {
        if (runningThread?.state == Thread.State.TIMED_WAITING) {
            queue.clear()
            runningThread?.interrupt()
        }

        super.execute(wrapTask(runnable))
    }

    private fun wrapTask(runnable: Runnable?): Runnable {
        return Runnable {
            runningThread = Thread.currentThread()
            runnable?.run()
            runningThread = null
        }
    }
}
