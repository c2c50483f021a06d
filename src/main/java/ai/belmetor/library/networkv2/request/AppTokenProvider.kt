package ai.belmetor.library.networkv2.request

/**
 * Gives the app token a request is sent with.
 */
interface AppTokenProvider {
    fun getAppToken(): String?
}
