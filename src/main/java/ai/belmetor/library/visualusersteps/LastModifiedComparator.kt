/*
 * Orders files newest first by last-modified time, comparing second against first.
 */
package ai.belmetor.library.visualusersteps

import java.io.File
import java.util.Comparator

internal class LastModifiedComparator : Comparator<File> {
    override fun compare(first: File, second: File): Int {
        return compareValues(second.lastModified(), first.lastModified())
    }
}
