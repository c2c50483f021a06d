/*
 * Waits 300 milliseconds, then asks the save-card view model's use case to check whether the given
 * account id is available.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel
import kotlinx.coroutines.delay

internal class AccountAvailabilityCheckCoroutine(
    private val viewModel: SaveCardViewModel,
    private val accountId: String,
) {
    suspend fun run() {
        delay(300)
        viewModel.checkIsAccountAvailableUseCase(accountId)
    }
}
