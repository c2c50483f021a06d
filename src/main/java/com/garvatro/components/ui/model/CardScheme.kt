package com.garvatro.components.ui.model

/**
 * Card schemes with the number lengths and security-code lengths they allow, and the number
 * prefixes they are recognised by.
 */
enum class CardScheme(val lengths: List<Int>, val cvvLength: List<Int>, private val prefix: Regex?) {
    VISA(listOf(13, 16, 19), listOf(3), Regex("^4")),
    MASTERCARD(listOf(16), listOf(3), Regex("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))")),
    AMEX(listOf(15), listOf(4), Regex("^3[47]")),
    MADA(listOf(16), listOf(3), null),
    UNKNOWN(emptyList(), listOf(3, 4), null);

    companion object {
        fun detectScheme(cardNumber: String): CardScheme =
            entries.firstOrNull { it.prefix?.containsMatchIn(cardNumber) == true } ?: UNKNOWN
    }
}
