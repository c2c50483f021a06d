package ai.belmetor.library.internal.filestore

/**
 * Picks span directories of a parent directory.
 */
internal fun interface SpansSelector {
    operator fun invoke(input: ChildDirectory): List<Directory>
}
