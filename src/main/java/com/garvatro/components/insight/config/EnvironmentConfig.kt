package com.garvatro.components.insight.config

import com.garvatro.components.interfaces.Environment

/**
 * Configuration class that dynamically determines the log endpoint based on the environment.
 */
internal class EnvironmentConfig(private val environment: Environment) {

    /**
     * Exhaustive when: a new Environment value won't compile until given an endpoint.
     */
    val logEndpoint: String
        get() = when (environment) {
            Environment.PRODUCTION -> "https://logs.example"
            Environment.SANDBOX -> "https://logs-sandbox.example"
        }
}
