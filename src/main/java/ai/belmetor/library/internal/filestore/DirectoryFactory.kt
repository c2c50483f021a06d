package ai.belmetor.library.internal.filestore

/**
 * Gives the directory a cache works in, or null when it can't be had yet.
 */
internal interface DirectoryFactory {
    operator fun invoke(): Directory?
}
