package ai.belmetor.library.internal.filestore

/**
 * One operation on the files under a directory.
 */
internal fun interface FileOperation<in In, out Out> {
    operator fun invoke(input: In): Out
}
