/*
 * Exception signalling a missing file; its message begins with the given file name.
 */
package ai.belmetor.library.sessionreplay.monitoring

internal class MissingFileException(fileName: String) : Exception("$fileName Doesn't exist.")
