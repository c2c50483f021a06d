package ai.belmetor.early_crash.network

import ai.belmetor.library.networkv2.request.AppTokenProvider

/**
 * The app token an early crash is sent with.
 */
internal class EarlyCrashAppTokenProvider(private val applicationToken: String) : AppTokenProvider {
    override fun getAppToken(): String = applicationToken
}
