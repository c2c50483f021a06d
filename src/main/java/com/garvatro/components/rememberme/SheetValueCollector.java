/*
 * Flow collector that reduces bottom sheet values to an expanded flag on BottomSheetWebViewState.
 */
package com.garvatro.components.rememberme;

import androidx.compose.material3.SheetValue;

import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SheetValueCollector implements FlowCollector<SheetValue> {
    public final BottomSheetWebViewState bottomSheetWebViewState;

    public SheetValueCollector(BottomSheetWebViewState bottomSheetWebViewState) {
        this.bottomSheetWebViewState = bottomSheetWebViewState;
    }

    @Override
    public final Object emit(SheetValue state, Continuation continuation) {
        // Only SheetValue.Expanded maps to true; Hidden and PartiallyExpanded both report false.
        // The method returns Unit at once without suspending.
        bottomSheetWebViewState.updateExpansionState(state == SheetValue.Expanded);
        return Unit.INSTANCE;
    }
}
