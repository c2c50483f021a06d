/*
 * Builds a key-to-value map from a list of state items, reshaping the item keyed "ff" according to
 * a mode value. Each mode edits a copy of the list. Every branch then drops items with a null key
 * and collects the rest with associate, so the last item wins on duplicate keys. A null list gives
 * an empty map.
 */
package ai.belmetor.library.featuresflags

import ai.belmetor.library.featuresflags.constants.FFMode
import ai.belmetor.library.featuresflags.mappers.featuresFlagsAsJson
import ai.belmetor.library.model.State
import org.json.JSONArray

class EnhancementRequestBodyParams {

    fun getModifiedStateItemsList(
        stateItems: List<State.StateItem<*>>?,
        @FFMode featureFlagConfigMode: Int
    ): Map<String, Any?> {
        // Only the list is copied; the items and their JSONArray values stay shared with the
        // caller.
        val stateItemsCopy = stateItems?.toMutableList()
        return when (featureFlagConfigMode) {
            // Mode 0 drops every "ff" item and keeps the rest as they are.
            0 -> stateItemsCopy
                ?.filterNot { it.key == "ff" }
                ?.filter { it.key != null }
                ?.associate { it.key!! to it.value }
                ?: emptyMap()

            1 -> {
                // Mode 1 swaps the first "ff" item for a new one at the list's end holding
                // featuresFlagsAsJson of its array; the cast throws if the value is not a
                // JSONArray.
                stateItemsCopy?.firstOrNull { it.key == "ff" }?.let { featuresFlagsItem ->
                    stateItemsCopy.remove(featuresFlagsItem)
                    val featuresFlags = featuresFlagsItem.value as JSONArray
                    val featuresFlagsJson = featuresFlagsAsJson(featuresFlags)
                    stateItemsCopy.add(State.StateItem("ff", featuresFlagsJson))
                }
                stateItemsCopy
                    ?.filter { it.key != null }
                    ?.associate { it.key!! to it.value }
                    ?: emptyMap()

            }

            2 -> {
                // Mode 2 removes the first "ff" item and moves its formatted flags into the
                // "experiments" item.
                stateItemsCopy?.firstOrNull { it.key == "ff" }?.let { allFeatureFlagsItem ->
                    stateItemsCopy.remove(allFeatureFlagsItem)

                    // Find if "experiments" exists in stateItemsCopy
                    val experimentsItem =
                        stateItemsCopy.firstOrNull { it.key == "experiments" }

                    experimentsItem?.let { expItem ->
                        val allFeatureFlagsArray = allFeatureFlagsItem.value as JSONArray

                        for (i in 0 until allFeatureFlagsArray.length()) {
                            val featureFlagObject =
                                allFeatureFlagsArray.getJSONObject(i)
                            val formattedFlag =
                                HelperMethods.formatFeaturesFlagList(featureFlagObject)

                            val existingExperimentsArray =
                                expItem.value as JSONArray
                            // This appends into the shared array itself, so the caller's
                            // "experiments" value grows too.
                            existingExperimentsArray.put(formattedFlag)
                        }
                    } ?: run {
                        val allFeatureFlagsArray = allFeatureFlagsItem.value as JSONArray
                        val formattedArray = JSONArray()
                        for (i in 0 until allFeatureFlagsArray.length()) {
                            val featureFlagObject =
                                allFeatureFlagsArray.getJSONObject(i)
                            formattedArray.put(
                                HelperMethods.formatFeaturesFlagList(
                                    featureFlagObject
                                )
                            )
                        }
                        // With no "experiments" item, a new one holds just the formatted flags,
                        // e.g. [{"key":"a","value":"b"}] gives ["a -> b"].
                        stateItemsCopy.add(State.StateItem("experiments", formattedArray))
                    }
                }
                stateItemsCopy
                    ?.filter { it.key != null }
                    ?.associate { it.key!! to it.value }
                    ?: emptyMap()

            }

            else -> {
                // Any other mode changes nothing beyond dropping null keys.
                stateItemsCopy
                    ?.filter { it.key != null }
                    ?.associate { it.key!! to it.value }
                    ?: emptyMap()

            }
        }


    }
}
