/*
 * A suspending shorthand that calls getWallet with both arguments null.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.ConsumerRepository

internal suspend fun ConsumerRepository.getWalletContinuation() = getWallet(null, null)
