package ai.belmetor.commons.threading

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a crash: the error (name, message, stack trace) from the throwable and the threads of the
 * process at that moment.
 */
internal class CrashInfoParser(
    private val threadSource: ThreadSource,
    private val stackSource: StackSource,
    private val crashingThread: Thread,
) {
    /** The error: {"error": {"name", "message", "exception", "location", "stackTrace"}}. */
    val metadata: JSONObject by lazy {
        val throwable = stackSource.throwable
        val error = JSONObject()
            .put("name", throwable.javaClass.name)
            .put("message", throwable.message ?: "")
            .put("exception", throwable.toString())
            .put("location", throwable.stackTrace.firstOrNull()?.toString() ?: "")
            .put("stackTrace", throwable.stackTraceToString())
        JSONObject().put("error", error)
    }

    /** The threads: {"threads": [{"threadName", "threadId", "isMain", "isCrashing", "stackTrace"}]}. */
    val stackTrace: JSONObject by lazy {
        val threads = JSONArray()
        threadSource.threads().forEach { (thread, frames) ->
            val crashing = thread == crashingThread
            threads.put(
                JSONObject()
                    .put("threadName", thread.name)
                    .put("threadId", thread.id)
                    .put("isMain", thread.name == "main")
                    .put("isCrashing", crashing)
                    .put(
                        "stackTrace",
                        if (crashing) stackSource.throwable.stackTraceToString() else frames.joinToString("\n") { "\tat $it" },
                    ),
            )
        }
        JSONObject().put("threads", threads)
    }

    sealed class ThreadSource {
        abstract fun threads(): Map<Thread, Array<StackTraceElement>>

        /** The crashing thread and every other live thread of the process. */
        class ThreadSnapshot(private val thread: Thread) : ThreadSource() {
            override fun threads(): Map<Thread, Array<StackTraceElement>> =
                LinkedHashMap<Thread, Array<StackTraceElement>>().apply {
                    put(thread, thread.stackTrace)
                    putAll(Thread.getAllStackTraces().filterKeys { it != thread })
                }
        }
    }

    sealed class StackSource {
        abstract val throwable: Throwable

        class ThrowableSource(override val throwable: Throwable) : StackSource()
    }
}
