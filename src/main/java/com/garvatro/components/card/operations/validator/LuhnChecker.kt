/*
 * Walks the digits from the rightmost, doubling every second one, and accepts when the total is a
 * multiple of ten.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.operations.validator.contract.Checker

/**
 * Implementation of the Luhn algorithm to validate the checksum.
 */
class LuhnChecker : Checker<String> {
    override fun check(data: String): Boolean {
        val reversedCardData = data.reversed()
        var sum = 0
        var index = 0
        for (c in reversedCardData) {
            // Any non-digit character rejects the whole input.
            val digit = c.digitToIntOrNull() ?: return false
            if (index % 2 == 0) {
                sum += digit
            } else {
                // This equals the digit sum of the doubled digit; for example, 7 gives 1 + 4 = 5.
                sum += digit / 5 + digit * 2 % 10
            }
            index++
        }
        return sum % 10 == 0
    }
}
