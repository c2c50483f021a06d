/*
 * Turns a possibly null or empty account string into a Boolean availability answer from the
 * remember-me use case.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase

internal suspend fun String?.checkIsAccountAvailable(
    checkIsAccountAvailable: CheckIsAccountAvailableUseCase,
): Boolean {
    // Null or empty input never reaches the call, and any null along the chain ends as false.
    return this?.takeIf { it.isNotEmpty() }
        ?.let { checkIsAccountAvailable.checkoutKMPRememberMe.isAccountAvailable(it) }?.getOrNull() ?: false
}
