/*
 * Gathers threads one at a time into a capped JSON array and treats the first main-named thread as
 * the error thread. build returns that error object with dropped and terminated counts, together
 * with the array.
 */
package ai.belmetor.bganr

import org.json.JSONArray
import org.json.JSONObject

internal class ThreadReportBuilder(
    private val maxThreads: Int,
    private val maxStackDepth: Int,
    private val message: String,
    private val exception: String,
) {
    /**
     * Until the main thread is seen, one slot is held for it. With maxThreads 5, four other
     * threads fill the list, and the main thread is still added past the cap.
     */
    private val isFull: Boolean
        get() {
            val value = if (exceptionFound) maxThreads else (maxThreads - 1)
            return threads.length() >= value
        }

    private var exceptionFound = false
    private var threadCount = 0
    private var terminatedCount = 0
    private val threads = JSONArray()

    private var exceptionThread = JSONObject()

    fun addThread(threadObject: ThreadInfo) {
        threadCount++

        val isException = threadObject.isMainThread() && !exceptionFound

        // A non-error terminated thread is only counted, never stored.
        if (threadObject.isTerminated() && !isException) {
            terminatedCount++
        } else if (isException || !isFull) {
            threads.put(threadObject.toJson(!exceptionFound, maxStackDepth))

            if (isException) {
                exceptionThread = threadObject.errorToJson(message, exception)
                exceptionFound = true
            }
        }
    }

    fun build(): Pair<JSONObject, JSONArray> {
        // Threads that were neither kept nor terminated. If no main thread was seen, these counts
        // go into the empty default object.
        val droppedThreads = threadCount - terminatedCount - threads.length()

        exceptionThread.put("droppedThreads", droppedThreads)
        exceptionThread.put("terminatedThreads", terminatedCount)

        return Pair(exceptionThread, threads)
    }
}
