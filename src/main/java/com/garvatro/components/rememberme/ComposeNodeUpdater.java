/*
 * Static helper for a Compose UI node that writes the measure policy and the resolved composition
 * locals through the ComposeUiNode companion setters.
 */
package com.garvatro.components.rememberme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {
    public static Function2 updateComposeNode(ComposeUiNode.Companion companion, Composer measurePolicyComposer, MeasurePolicy measurePolicy, Composer localMapComposer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(measurePolicyComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localMapComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        // The composite key hash setter is returned, not applied, so applying it with a hash value
        // is left to the caller.
        return companion.getSetCompositeKeyHash();
    }
}
