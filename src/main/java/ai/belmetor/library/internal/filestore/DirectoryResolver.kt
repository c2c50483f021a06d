package ai.belmetor.library.internal.filestore

/**
 * Picks a directory under the one it is given.
 */
internal fun interface DirectoryResolver {
    operator fun invoke(input: Directory): Directory?
}
