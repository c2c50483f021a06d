/*
 * Reacts to each card metadata emission for the card number field: recomputes which scheme choices
 * are shown, runs the BIN-change callback and validation when metadata exists, then sets the
 * preferred card scheme in the shared payment state. The preferred scheme is chosen from the
 * visibility map written at the start of emit, so that write must come first.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.ui.model.CardScheme;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardMetadataCollector implements FlowCollector {
    public final CardNumberViewModel viewModel;

    public CardMetadataCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CardMetadata cardMetadata = (CardMetadata) obj;
        // Runs even when the metadata is null, so the use case is also called with null and the
        // visibility map is refreshed then too.
        this.viewModel.schemeChoiceUiVisibility.setValue(this.viewModel.getSchemeChoiceUiVisibilityUseCase().execute(cardMetadata));
        if (cardMetadata != null) {
            CardNumberViewModel cardNumberViewModel = this.viewModel;
            CardNumberViewModel._access$processCardBinChangedCallback(cardNumberViewModel, cardMetadata);
            cardNumberViewModel.validator.validate$card_standardRelease(cardMetadata);
        }
        MutableStateFlow preferredCardScheme = this.viewModel.getPaymentStateManager().getPreferredCardScheme();
        Object previous;
        // Reads the map set above: an empty map resets the preferred scheme to UNKNOWN, and any
        // entry, even one, makes it CARTES_BANCAIRES.
        if (((Map) this.viewModel.schemeChoiceUiVisibility.getValue()).isEmpty()) {
            // atomic update of the state flow
            do {
                previous = preferredCardScheme.getValue();
            } while (!preferredCardScheme.compareAndSet(previous, CardScheme.UNKNOWN));
        } else {
            do {
                previous = preferredCardScheme.getValue();
            } while (!preferredCardScheme.compareAndSet(previous, CardScheme.CARTES_BANCAIRES));
        }
        return Unit.INSTANCE;
    }
}
