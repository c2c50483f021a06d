/*
 * Loads the wallet by collecting the view model's JWT-to-wallet flow.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.rememberme.RememberMeNavHostViewModel

internal suspend fun RememberMeNavHostViewModel.loadWallet() {
    // Suspends until the flow completes, and WalletFlowCollector handles each result.
    mapJWTTokenToWalletUseCase().collect(WalletFlowCollector(this))
}
