/*
 * Forwards Ktor HTTP client log messages to standard output, each prefixed with "HTTP Client: ".
 */
package com.garvatro.components.kmp.rememberme.data.remote

import io.ktor.client.plugins.logging.Logger

internal class DebugLogger : Logger {
    override fun log(message: String) {
        println("HTTP Client: $message")
    }
}
