package ai.belmetor.library.core.plugin

/**
 * A feature module of the SDK that is loaded by name, such as the NDK crash plugin.
 */
interface Plugin
