/*
 * Lazily builds the feature-flag components and reuses each one only while something else still
 * holds it, keeping a map from the interface's class name to a weak reference. Every getter is
 * synchronized on this object, looks up its key, and if the referent is gone builds a fresh
 * instance and stores it. Dependencies come through the other getters: the manager takes the
 * configs provider and the DB cache, and the configs handler takes the provider and the manager.
 * These nested calls re-enter the same monitor on one thread, so they do not block each other.
 */
package ai.belmetor.library.featuresflags.di

import ai.belmetor.library.featuresflags.caching.FeatureFlagsCache
import ai.belmetor.library.featuresflags.caching.FeatureFlagsDbCache
import ai.belmetor.library.featuresflags.configs.CorePrefFeatureFlagsConfigsProvider
import ai.belmetor.library.featuresflags.configs.FeatureFlagsConfigsHandler
import ai.belmetor.library.featuresflags.configs.FeatureFlagsConfigsProvider
import ai.belmetor.library.featuresflags.managers.FeatureFlagsManager
import ai.belmetor.library.featuresflags.managers.FeatureFlagsManagerImpl
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager
import ai.belmetor.library.util.threading.PoolProvider
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference

/**
 *  A service locator class for Belmetor Feature flags
 * This is a singleton class
 * It is used to provide dependencies to the Belmetor SDK
 * */
object FeaturesFlagServiceLocator {
    /**
     * This is a map of class names to weak references of the objects
     */
    private val featureFlagObjectMap = mutableMapOf<String, WeakReference<Any>>()

    /**
     * Get the Features Flags Manager
     */
    @JvmStatic
    @Synchronized
    fun getFeatureFlagsManager(): FeatureFlagsManager {
        // The key is the string form of the interface's KClass, so one slot per interface type is
        // shared by all callers.
        val key = FeatureFlagsManager::class.toString()
        var featureFlagsManagerRef =
            getIfKeyRefExist(key)
        // This is null when the manager was never built or when it has been garbage collected
        // because no strong reference remained, and either case rebuilds it.
        if (featureFlagsManagerRef != null) {
            return featureFlagsManagerRef as FeatureFlagsManager
        }

        // The provider and the DB cache come from the cached getters, so a live instance of either
        // is shared instead of duplicated.
        featureFlagsManagerRef = FeatureFlagsManagerImpl(
            configsProvider = getFeaturesFlagsConfigsProvider(),
            featuresFlagDBManager = getFeaturesFlagDBManager(),
            executor = PoolProvider.getInstance()
                .getOrderedExecutor(),
        )
        saveRefValues(key, featureFlagsManagerRef)
        return featureFlagsManagerRef
    }


    /**
     * Get the Features Flags DB manager
     */
    @JvmStatic
    @Synchronized
    fun getFeaturesFlagDBManager(): FeatureFlagsCache {
        val key = FeatureFlagsCache::class.toString()
        var cacheRef =
            getIfKeyRefExist(key)
        if (cacheRef != null) {
            // Only FeatureFlagsDbCache instances are stored under this key by this locator, which
            // is what makes the cast hold.
            return cacheRef as FeatureFlagsDbCache
        }

        // Any exception while obtaining the database manager becomes a null that is passed to
        // FeatureFlagsDbCache, so this getter does not throw for that reason.
        val dbManager =  try {
            IBGDbManager.getInstance()
        } catch (e: Exception) {
            null
        }

        cacheRef = FeatureFlagsDbCache(dbManager)
        saveRefValues(key, cacheRef)
        return cacheRef
    }

    @JvmStatic
    @Synchronized
    fun getFeaturesFlagsConfigsHandler(): FeatureFlagsConfigsHandler {
        val key = FeatureFlagsConfigsHandler::class.toString()
        var configsHandler = getIfKeyRefExist(key) as FeatureFlagsConfigsHandler?
        if (configsHandler != null) {
            return configsHandler
        }
        // Building the handler may also build the manager, which itself asks for the provider; all
        // of this runs under the same reentrant lock.
        configsHandler = FeatureFlagsConfigsHandler(
            configsProvider = getFeaturesFlagsConfigsProvider(),
            featureFlagsManager = getFeatureFlagsManager()
        )
        saveRefValues(key, configsHandler)
        return configsHandler
    }

    @JvmStatic
    @Synchronized
    fun getFeaturesFlagsConfigsProvider(): FeatureFlagsConfigsProvider {
        val key = FeatureFlagsConfigsProvider::class.toString()
        var provider = getIfKeyRefExist(key) as FeatureFlagsConfigsProvider?
        if (provider != null) {
            return provider
        }

        provider = CorePrefFeatureFlagsConfigsProvider()
        saveRefValues(key, provider)
        return provider
    }

    /**
     * Returns the object if it is still in memory, null if it needs to get re-created
     */
    private fun getIfKeyRefExist(key: String): Any? {
        // A missing key and a cleared weak reference both give null, and callers treat either one
        // as a signal to rebuild.
        var objectRef: Any? = null
        val objectWeakRef = featureFlagObjectMap[key]
        if (objectWeakRef != null) {
            objectRef = objectWeakRef.get()
        }
        return objectRef
    }

    private fun saveRefValues(key: String, value: Any) {
        // This replaces any earlier entry under the same key, including one whose referent was
        // already collected.
        featureFlagObjectMap[key] = WeakReference(value)
    }

    @VisibleForTesting
    fun reset() {
        // After clearing, the next call to each getter builds new instances, while objects already
        // handed out stay in use by their holders.
        featureFlagObjectMap.clear()
    }
}
