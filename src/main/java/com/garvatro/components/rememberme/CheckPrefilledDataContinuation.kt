/*
 * A suspending shorthand that forwards to checkPrefilledData on the receiver.
 */
package com.garvatro.components.rememberme

internal suspend fun CheckoutRememberMe.checkPrefilledDataContinuation() = checkPrefilledData()
