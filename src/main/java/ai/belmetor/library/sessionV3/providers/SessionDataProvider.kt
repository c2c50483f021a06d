package ai.belmetor.library.sessionV3.providers

/** Data a new v3 session takes from the device. */
internal interface SessionDataProvider {
    /** A random id in the range 0 - 2^32 - 1. */
    fun getRandomId(): UInt
}
