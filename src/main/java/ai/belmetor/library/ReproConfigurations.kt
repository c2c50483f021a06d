package ai.belmetor.library

public class ReproConfigurations private constructor(
    private val internalModesMap: MutableMap<Int, Int>,
) {
    /**
     * Returns a copy on each read. A map obtained earlier does not reflect later amendments.
     */
    public val modesMap: Map<Int, Int>
        get() = internalModesMap.toMap()

    /**
     * Sets [mode] for [type]. High-level types are expanded to their fine-grained types;
     * only types already present in the configuration are updated.
     */
    public fun amendIssueMode(
        @IssueType type: Int,
        @ReproMode mode: Int,
    ) {
        // Types not already in the map are skipped, so amending never adds entries.
        IssueModes.applyIssueMode(internalModesMap, type, mode)
    }

    /**
     * A `Builder` for creating instances of `ReproConfigurations`.
     * This class aims to keep the public interface of the `ReproConfigurations` as simple as possible.
     * While it provides a flexible internal configuration map, it only exposes the `setIssueMode` method
     * for consumers to configure issue modes. The builder starts from the default modes.
     */
    public class Builder {
        // Backing map to store the configured issue modes
        private val modesMap: MutableMap<Int, Int> = IssueModes.getDefaultModes().toMutableMap()

        // Creates the configuration from the configured issue modes
        public fun build(): ReproConfigurations {
            // The built instance keeps this same map, so later setIssueMode calls on this builder
            // also change it.
            return ReproConfigurations(modesMap)
        }

        // Set a mode for a specific IssueType
        public fun setIssueMode(
            @IssueType type: Int,
            @ReproMode mode: Int,
        ): Builder =
            apply {
                IssueModes.applyIssueMode(modesMap, type, mode)
            }
    }

    // Inner object to handle default configurations and DefaultsFactory behavior
    object DefaultsFactory {
        // DefaultsFactory to provide a fully initialized default ReproConfigurations
        @JvmStatic
        fun createDefault(): ReproConfigurations {
            // A fresh mutable copy per call, so amending one default instance leaves the shared
            // defaults and other instances unchanged.
            val defaultModeMap = IssueModes.getDefaultModes().toMutableMap()
            return ReproConfigurations(defaultModeMap)
        }
    }

    /**
     * Handles the configuration of issue modes, including default values and amendments.
     */
    internal object IssueModes {
        // Default modes for issue types
        private val defaultModes: Map<Int, Int> =
            mapOf(
                IssueType.Bug to ReproMode.EnableWithScreenshots,
                IssueType.SessionReplay to ReproMode.EnableWithScreenshots,
                IssueType.Fatal to ReproMode.EnableWithNoScreenshots,
                IssueType.NonFatal to ReproMode.EnableWithNoScreenshots,
                IssueType.ANR to ReproMode.EnableWithNoScreenshots,
                IssueType.AppHang to ReproMode.EnableWithNoScreenshots,
                IssueType.ForceRestart to ReproMode.EnableWithNoScreenshots
            )

        // Fine-grained issue types for each high-level type
        private val allIssueTypes: Set<Int> by lazy {
            setOf(
                IssueType.Bug,
                IssueType.SessionReplay,
                IssueType.Fatal,
                IssueType.NonFatal,
                IssueType.ANR,
                IssueType.AppHang,
                IssueType.ForceRestart
            )
        }

        /**
         * Identical to allIssueTypes minus Bug and SessionReplay.
         */
        private val crashIssueTypes: Set<Int> by lazy {
            setOf(
                IssueType.Fatal,
                IssueType.NonFatal,
                IssueType.ANR,
                IssueType.AppHang,
                IssueType.ForceRestart
            )
        }

        // Get defaults
        @JvmStatic
        fun getDefaultModes(): Map<Int, Int> = defaultModes

        // Shared method to apply the correct mode to an issue type
        fun applyIssueMode(
            modesMap: MutableMap<Int, Int>,
            @IssueType type: Int,
            @ReproMode mode: Int
        ) {
            // Example: Disable with All sets all seven default types. With Crash it sets only
            // Fatal, NonFatal, ANR, AppHang and ForceRestart, leaving Bug and SessionReplay as
            // they were.
            issueTypesFor(type)
                .filter { it in modesMap }
                .associateWith { mode }
                .let(modesMap::putAll)
        }

        // Resolve issue types based on high-level types
        private fun issueTypesFor(@IssueType type: Int): Set<Int> {
            // Any other value is treated as one key. A combination like Bug or Fatal (0x9) matches
            // no key and changes nothing.
            return when (type) {
                IssueType.All -> allIssueTypes // Apply to all fine-grained types
                IssueType.Crash -> crashIssueTypes // Apply to all crash types
                IssueType.AllCrashes -> crashIssueTypes // Apply to all crash types
                else -> setOf(type) // Apply to fine-grained type (e.g., Bug)
            }
        }
    }
}
