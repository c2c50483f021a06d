/*
 * Android implementation of the shared engine factory, returning a new OkHttp-backed Ktor engine
 * on every call.
 */
package com.garvatro.components.kmp.rememberme.data.remote

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

internal actual fun getHttpClientEngine(): HttpClientEngine {
    return OkHttp.create()
}
