package com.garvatro.components.interfaces

/**
 * The gateway a component talks to. The system property "garvatro.gateway.url" points every
 * environment at another host (a local stand-in).
 */
enum class Environment(private val defaultBaseUrl: String) {
    PRODUCTION("https://api.gateway.example/"),
    SANDBOX("https://api.sandbox.gateway.example/");

    val baseUrl: String
        get() = (System.getProperty("garvatro.gateway.url") ?: defaultBaseUrl).let { if (it.endsWith("/")) it else "$it/" }
}
