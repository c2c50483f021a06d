/*
 * Keeps the CVV field's maximum input length in step with the card scheme: each emitted scheme's
 * CVV length value is passed through CollectionsKt.L0 and written to the max-length holder of the
 * input field state.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.cvv.CVVViewModel;
import com.garvatro.components.ui.model.CardScheme;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CvvLengthCollector implements FlowCollector {
    public final CVVViewModel viewModel;

    public CvvLengthCollector(CVVViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a CardScheme; any other type throws ClassCastException.
        this.viewModel.getState$card_standardRelease().getInputFieldState()
                .getMaxLength()
                .setValue(
                        CollectionsKt
                                .L0(
                                        ((CardScheme) obj)
                                                .getCvvLength()));
        return Unit.INSTANCE;
    }
}
