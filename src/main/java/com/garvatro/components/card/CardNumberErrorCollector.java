/*
 * Turns each emitted error message into a show or hide call on the card number view model: a
 * non-empty string is displayed, and an empty string clears the error.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardNumberErrorCollector implements FlowCollector {
    public final CardNumberViewModel viewModel;

    public CardNumberErrorCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String errorMessage = (String) obj;
        // A null message would fail here with NullPointerException, since length() is called
        // without a null check.
        if (errorMessage.length() > 0) {
            this.viewModel.showError$card_standardRelease(errorMessage);
            return Unit.INSTANCE;
        }
        this.viewModel.hideError$card_standardRelease();
        return Unit.INSTANCE;
    }
}
