/*
 * Wraps any throwable as an unchecked exception, keeping it as cause.
 */
package ai.belmetor.library.networkv2.execptions

class WrappedException(throwable: Throwable, message: String?) :
    RuntimeException(message, throwable)
