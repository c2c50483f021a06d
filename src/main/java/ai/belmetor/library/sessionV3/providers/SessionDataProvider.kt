package ai.belmetor.library.sessionV3.providers

/** Data a new v3 session takes from the device. */
interface SessionDataProvider {
    /** A random id in the range 0 - 2^32 - 1. */
    fun getRandomId(): UInt

    /** True while a session is running, so data can be added to it. */
    val isSessionDataAvailable: Boolean
}
