package ai.belmetor.crash

import ai.belmetor.library.core.plugin.Plugin

/**
 * Throws if the class or its public no-arg constructor is absent, so it never returns null.
 */
internal object NdkCrashPluginLoader {
    /**
     * Instantiates the NDK crash plugin by reflection.
     */
    fun loadPlugin(): Plugin? =
        Class
            .forName("ai.belmetor.ndkcrash.NDKCrashPlugin")
            .getConstructor()
            .newInstance() as Plugin
}
