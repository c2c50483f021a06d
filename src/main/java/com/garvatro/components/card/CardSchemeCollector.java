/*
 * Copies each known card scheme emitted by a flow into the card scheme state held by the payment
 * state manager, and leaves that state untouched when the scheme is UNKNOWN.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.ui.model.CardScheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CardSchemeCollector implements FlowCollector {
    public final CardNumberViewModel viewModel;

    public CardSchemeCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CardScheme cardScheme = (CardScheme) obj;
        // Skipping UNKNOWN keeps the last detected scheme instead of clearing it; for example,
        // CARTES_BANCAIRES followed by UNKNOWN leaves CARTES_BANCAIRES stored.
        if (cardScheme != CardScheme.UNKNOWN) {
            MutableStateFlow cardSchemeFlow = this.viewModel.getPaymentStateManager().getCardScheme();
            Object previous;
            // atomic update of the state flow
            do {
                previous = cardSchemeFlow.getValue();
            } while (!cardSchemeFlow.compareAndSet(previous, cardScheme));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
