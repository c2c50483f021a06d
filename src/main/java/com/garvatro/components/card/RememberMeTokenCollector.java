/*
 * Updates the remember-me token in the payment state on each emitted Boolean: when the save card
 * box is checked, the customer JWT token is stored, and otherwise the fixed string
 * save_card_unchecked is stored. Both branches write the same state flow through a compare-and-set
 * loop.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RememberMeTokenCollector implements FlowCollector {
    public final SaveCardContainerViewModel viewModel;

    public RememberMeTokenCollector(SaveCardContainerViewModel saveCardContainerViewModel) {
        this.viewModel = saveCardContainerViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).getClass();
        if (this.viewModel.getRememberMe$card_standardRelease().isSaveCardChecked()) {
            String customerToken = this.viewModel.getRememberMe$card_standardRelease().getCustomerJWTTokenOrShowError();
            MutableStateFlow rememberMeJWTToken = this.viewModel.paymentStateManager.getRememberMeJWTToken();
            Object previous;
            // atomic update of the state flow
            do {
                previous = rememberMeJWTToken.getValue();
            } while (!rememberMeJWTToken.compareAndSet(previous, customerToken));
            return Unit.INSTANCE;
        }
        MutableStateFlow rememberMeJWTToken = this.viewModel.paymentStateManager.getRememberMeJWTToken();
        Object previous;
        do {
            previous = rememberMeJWTToken.getValue();
        } while (!rememberMeJWTToken.compareAndSet(previous, "save_card_unchecked"));
        return Unit.INSTANCE;
    }
}
