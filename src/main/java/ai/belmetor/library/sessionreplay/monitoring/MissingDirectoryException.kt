/*
 * Exception signalling a missing directory; its message begins with the given name.
 */
package ai.belmetor.library.sessionreplay.monitoring

internal class MissingDirectoryException(directoryName: String) : Exception("$directoryName Doesn't exist.")
