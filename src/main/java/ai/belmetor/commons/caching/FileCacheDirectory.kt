/*
 * Lets implementers supply a cache folder and inherit recursive removal of it.
 */
package ai.belmetor.commons.caching

import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import java.io.File

@Keep
interface FileCacheDirectory {

    fun getFileDirectory(): File?

    /**
     * deletes the directory from file system
     */
    @WorkerThread
    fun deleteFileDir() {
        // A null or missing directory makes this do nothing.
        getFileDirectory()?.apply {
            if (exists()) {
                deleteRecursively()
            }
        }
    }
}
