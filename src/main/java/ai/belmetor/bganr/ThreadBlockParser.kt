package ai.belmetor.bganr

import java.io.InputStream

internal class ThreadBlockParser {

    private val threadBlockBuilder = StringBuilder()

    /**
     * The returned sequence can be iterated only once, and the reader is closed when iteration
     * finishes.
     */
    fun parseThreadBlocks(traceStream: InputStream) = sequence<String> {
        traceStream.bufferedReader().use { reader ->
            // Thread blocks follow the "DALVIK THREADS" header and end at the "----- end" marker
            reader.lineSequence()
                .dropWhile { !Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(it) }
                .takeWhile { !Regex("----- end \\d* -----").containsMatchIn(it) }
                .filterNot { Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(it) }
                .onEach(threadBlockBuilder::appendLine)
                .forEach { flushBlock(it) }
        }
    }.constrainOnce()

    // A blank line closes the current thread block
    private suspend fun SequenceScope<String>.flushBlock(line: String) {
        // Non-blank lines have already been appended to the shared builder and stay there until a
        // blank line arrives.
        if (line.isNotBlank()) return

        // Yield before clearing, because the builder is reused for the next block.
        yield(threadBlockBuilder.toString())
        threadBlockBuilder.clear()
    }
}
