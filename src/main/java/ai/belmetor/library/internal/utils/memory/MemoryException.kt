/*
 * Plain Exception subclass that carries only a message string.
 */
package ai.belmetor.library.internal.utils.memory

internal class MemoryException constructor(message: String) : Exception(message)
