package ai.belmetor.library.internal.filestore

import androidx.annotation.VisibleForTesting

internal class MatchingIDSpanSelector<In : ChildDirectory, SpanDir : Directory>(
    @get:VisibleForTesting val spanId: String
) : SpanSelector<In, SpanDir> {
    /**
     * Given a parent dir, selects the matching [SpanDir] that has [SpanDir.name] that matches the
     * span id
     *
     * @param input the parent's [ChildDirectory]
     * @return the matching [SpanDir] or null if no matching was found
     */
    override fun invoke(input: In): SpanDir? {
        // A matching archived directory is preferred over searching by span id.
        val archivedDir = input.archivedDirectory()

        if (archivedDir != null) {
            // Use the archived dir itself when its name matches the span id, otherwise search by span id
            return if (archivedDir.name == spanId) {
                archivedDir as SpanDir
            } else {
                SpanIdSelector<In, SpanDir>(spanId)(input)
            }
        }

        return SpanIdSelector<In, SpanDir>(spanId)(input)
    }
}
