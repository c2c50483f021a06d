/*
 * Reads one crash's message from crashes_table: whole when it has at most 150,000 characters,
 * otherwise in 50,000-character substr chunks. For long messages the text before the stackTrace
 * value is copied unchanged. The trace is then cut at its closing quote, or once its escaped-tab
 * count passes the frames limit. The droppedThreads and terminatedThreads pair from the message
 * tail is appended after it. The scan shares the builder and the flags held in fields across
 * consecutive chunks, so the chunks are fed in order.
 */
package ai.belmetor.crash.cache

import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import android.database.Cursor
import java.util.regex.Pattern

/**
 * Loads crash message from the cache
 */
class CrashMessageLoader {

    private val messageBuilder = StringBuilder()
    /**
     * Set while a chunk ends inside the trace, so the next chunk is treated as trace from index 0.
     */
    private var inStackTrace = false
    /**
     * Counts the escaped-tab sequences of the trace across all chunks.
     */
    private var charCount = 0
    private var limitReached = false

    @Throws(IllegalStateException::class)
    fun getCrashMessage(crashId: String, database: SQLiteDatabaseWrapper): String {
        val length = fetchMessageLength(crashId, database)

        // A 150,000-character message is read in one query; at 150,001 characters it is rebuilt
        // and trimmed.
        return if (length <= CHUNK_SIZE * 3) {
            fetchCrashMessage(crashId, database)
        } else {
            buildFullMessage(crashId, database, length)
        }
    }

    @Throws(IllegalStateException::class)
    private fun fetchMessageLength(crashId: String, database: SQLiteDatabaseWrapper): Long {
        val cursor = queryCrash(database, crashId, arrayOf("length(crash_message) as message_length"))
            ?: throw IllegalStateException("Cursor is null while retrieving message length")

        cursor.use {
            // If there is no row for crashId, require throws IllegalArgumentException.
            require(it.moveToFirst())
            return it.getLong(it.getColumnIndexOrThrow("message_length"))
        }
    }

    @Throws(IllegalStateException::class)
    private fun fetchCrashMessage(crashId: String, database: SQLiteDatabaseWrapper): String {
        val cursor = queryCrash(database, crashId, arrayOf("crash_message"))
        return cursor?.use { c ->
            require(c.moveToFirst())
            val columnIndex = c.getColumnIndexOrThrow("crash_message")
            c.getString(columnIndex)
        } ?: error("Something went wrong while retrieving crash $crashId message.")
    }

    private fun queryCrash(database: SQLiteDatabaseWrapper, crashId: String, columns: Array<String>): Cursor? {
        return database.query(
            "crashes_table",
            columns,
            "crash_id = ?",
            arrayOf(crashId),
            null,
            null,
            null
        )
    }

    private fun buildFullMessage(crashId: String, database: SQLiteDatabaseWrapper, length: Long): String {
        appendPartialMessages(crashId, database, length)
        appendThreadCounts(crashId, database, length)
        return messageBuilder.toString().also {
            messageBuilder.clear()
        }
    }

    private fun appendPartialMessages(crashId: String, database: SQLiteDatabaseWrapper, length: Long) {
        var offset = 0L
        var remaining = length

        while (!limitReached && offset < length) {
            // substr is 1-based and takes a count, so a 160,000-character message is read from 1,
            // 50,001, 100,001 and 150,001, the last read taking 10,000 characters.
            val chunk = fetchPartialMessage(database, crashId, offset + 1, minOf(remaining, CHUNK_SIZE))
            appendStackTrace(chunk)
            offset += CHUNK_SIZE
            remaining -= CHUNK_SIZE
        }
        // Closes the cut trace string and its enclosing object, whether the loop stopped at the
        // limit or reached the end.
        messageBuilder.append("\"},")
    }

    private fun appendStackTrace(message: String) {
        val stackMarker = "\"stackTrace\":\""
        val startIndex = message.indexOf(stackMarker)+stackMarker.length
        var messageStartIndex = 0

        if (!inStackTrace) {
            messageStartIndex = startIndex
        }

        for (i in message.indices) {
            val char = message[i]
            val isEscapedT = char == '\\' && message.getOrNull(i + 1) == 't'
            val isNewLine = char == '"'

            if (i < messageStartIndex || (!isEscapedT && !isNewLine)) {
                messageBuilder.append(char)
                continue
            }

            // With a frames limit of 2, the third backslash-t stops the scan and is not copied, so
            // two frames remain. The closing quote also stops the scan uncopied, and the rest of
            // this chunk and all later chunks are dropped.
            charCount++

            // Stop at the end of the stack trace or once the frames limit is exceeded
            if (isNewLine || charCount > CommonsLocator.getThreadingLimitsProvider().getFramesLimit()) {
                limitReached = true
                inStackTrace = false
                return
            }

            inStackTrace = true
            messageBuilder.append(char)
        }
    }

    @Throws(IllegalStateException::class)
    private fun fetchPartialMessage(
        database: SQLiteDatabaseWrapper,
        crashId: String,
        start: Long,
        end: Long
    ): String {
        val columns = arrayOf(
            String.format("substr(crash_message, %d, %d) as partial_message", start, end)
        )
        val cursor = queryCrash(database, crashId, columns)
        return cursor?.use { c ->
            require(c.moveToFirst())
            val columnIndex = c.getColumnIndexOrThrow("partial_message")
            c.getString(columnIndex)
        } ?: error("Something went wrong retrieving partial message for crash $crashId")
    }

    private fun appendThreadCounts(crashId: String, database: SQLiteDatabaseWrapper, length: Long) {
        runCatching {
            // With a length of 200,000 this reads from 190,000 to the end, because substr stops at
            // the last character.
            val chunk = fetchPartialMessage(database, crashId, length - THREAD_COUNTS_CHUNK_SIZE, length)
            extractThreadCounts(chunk)
        }.onFailure {
            // If the tail lacks the pair, group() throws IllegalStateException, so only the
            // closing brace is added.
            messageBuilder.append("}")
        }
    }

    private fun extractThreadCounts(chunk: String) {
        // The two counts must sit next to each other, in this order.
        val threadCountsRegex = "(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)"
        Pattern.compile(threadCountsRegex)
            .matcher(chunk)
            .apply { find() }
            .let { matcher ->
                matcher.group(1)?.let {
                    messageBuilder.append("$it,")
                }
                matcher.group(2)?.let {
                    messageBuilder.append("$it}")
                }
            }
    }

    private companion object {
        const val CHUNK_SIZE = 50_000L
        const val THREAD_COUNTS_CHUNK_SIZE = 10_000L
    }
}
