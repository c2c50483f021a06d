/*
 * Turns one thread's text block from a trace dump into JSON. A regex over the header line gives
 * name, priority, tid and state, and a scan of the "  at" lines gives stack frames. Both public
 * builders reuse the private attribute-only toJson and the frame-trimming stackTrace.
 */
package ai.belmetor.bganr

import java.util.regex.Pattern
import org.json.JSONObject

internal class ThreadInfo(private val threadBlock: String) {

    /**
     * If find() fails, any later group() call throws IllegalStateException; the callers catch it
     * with runCatching and return false.
     */
    private val attrsMatcher by lazy {
        Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*", 0).run {
            matcher(threadBlock).apply { find() }
        }
    }

    /**
     * Examples: "(Native Method)" becomes "Native Method:-2", "(Unknown Source)" becomes "Unknown
     * Source:-1", and "(Foo.java:42)" is kept as it is because it already has a colon. The result
     * is null when there are no frames.
     */
    private val threadLocation: String?
        get() {
            val location = stackFrames.firstOrNull()?.second ?: return null

            return if (Regex("(.*):(.*)").containsMatchIn(location)) {
                location
            } else {
                "$location:${if (location.startsWith("Native Method", true)) -2 else -1}"
            }
        }

    /**
     * Each access rescans the block from its start. Each pair holds the formatted "\t at ..." line
     * and the text captured inside its final parentheses.
     */
    private val stackFrames: Sequence<Pair<String, String?>>
        get() = sequence {
            val m = Pattern.compile(" {2}at (.*\\((.*)\\))", 0).matcher(threadBlock)

            // A failure while matching ends the sequence early instead of propagating.
            try {
                while (m.find()) yield(
                    Pair(
                        String.format("\t at %s\n", m.group(1)),
                        m.group(2),
                    ),
                )
            } catch (e: Exception) {
            }
        }

    /**
     * All four puts share one runCatching, so an unmatched header yields no attributes. The tid
     * fills threadId and prio fills threadPriority.
     */
    private fun toJson(): JSONObject = JSONObject().apply {
        val attrsMatcher = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*", 0).run {
            matcher(threadBlock).apply { find() }
        }

        runCatching {
            attrsMatcher.group(1)?.let { put("threadName", it) }
            attrsMatcher.group(3)?.toLongOrNull()?.let { put("threadId", it) }
            attrsMatcher.group(2)?.toIntOrNull()?.let { put("threadPriority", it) }
            attrsMatcher.group(4)?.let { put("threadState", it) }
        }

        // threadGroup is nested as an object with a "name" key, and it is skipped when the pattern
        // finds nothing.
        Pattern.compile("group=\"(.*)\"", 0).matcher(threadBlock).apply { find() }.run {
            runCatching {
                group(1)?.let { JSONObject().put("name", it) }.also { put("threadGroup", it) }
            }
        }
    }

    fun isMainThread(): Boolean = runCatching {
        attrsMatcher.group(1)?.startsWith("main", true) ?: false
    }.getOrDefault(false)

    fun isTerminated(): Boolean = runCatching {
        attrsMatcher.group(4)?.startsWith(Thread.State.TERMINATED.name, true) ?: false
    }.getOrDefault(false)

    /**
     * isMain needs both a "main" name prefix and the caller's isPrimary flag.
     */
    fun toJson(
        isPrimary: Boolean,
        maxStackDepth: Int,
    ): JSONObject = JSONObject().apply {
        val threadInfo = toJson()
        val (stack, counter) = stackTrace(maxFrames = maxStackDepth)

        threadInfo.put("isMain", isMainThread() && isPrimary)
        threadInfo.put("isCrashing", false)
        threadInfo.put("stackTrace", stack)
        threadInfo.put("droppedFrames", counter)
        put("thread", threadInfo)
    }

    /**
     * Here "thread" holds attributes without frames. The error's stackTrace starts with the
     * exception line and keeps every frame.
     */
    fun errorToJson(
        message: String,
        exception: String,
    ): JSONObject = JSONObject().apply {
        put("thread", toJson())

        val errorObject = JSONObject().apply {
            val (stack, _) = stackTrace(exception = exception)

            put("name", message)
            put("exception", exception)
            put("stackTrace", stack)

            threadLocation?.let {
                put("location", it)
            }
        }

        put("error", errorObject)
    }

    /**
     * counter rises before the filter, so frames past maxFrames are skipped but still counted.
     * Example: 12 frames with maxFrames 10 append 10 and report 2 dropped.
     */
    private fun stackTrace(
        maxFrames: Int = Int.MAX_VALUE,
        exception: String? = null,
    ): Pair<String, Int> {
        var counter = 0

        val builder = StringBuilder()

        exception?.let { builder.append(it).append('\n') }

        stackFrames
            .onEach { counter++ }
            .filter { counter <= maxFrames }
            .forEach { builder.append(it.first) }

        val droppedFrames = (counter - maxFrames).takeIf { it > 0 } ?: 0

        return Pair(builder.toString(), droppedFrames)
    }
}
