package ai.belmetor.library.internal.filestore

/**
 * Marks a directory that holds span directories.
 */
internal interface DirectoryMarker
