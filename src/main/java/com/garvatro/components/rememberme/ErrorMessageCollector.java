/*
 * Flow collector that forwards each emitted error string to the wallet screen view model.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorMessageCollector implements FlowCollector<String> {
    public final WalletScreenViewModel walletViewModel;

    public ErrorMessageCollector(WalletScreenViewModel walletScreenViewModel) {
        this.walletViewModel = walletScreenViewModel;
    }

    @Override
    public final Object emit(String errorMessage, Continuation continuation) {
        walletViewModel.updateErrorMessage$rememberme_standardRelease(errorMessage);
        return Unit.INSTANCE;
    }
}
