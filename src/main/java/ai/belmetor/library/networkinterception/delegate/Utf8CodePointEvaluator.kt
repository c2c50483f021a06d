package ai.belmetor.library.networkinterception.delegate

/**
 * A class that implements UTF-8 decoding for streams of byte inputs. The class allows progressive
 * decoding of bytes to UTF-8 code points, which can be useful for processing streaming data where
 * the input is received incrementally.
 */
internal class Utf8CodePointEvaluator {

    /**
     * Number of continuation bytes expected to follow the leading byte. This value is initialized
     * based on the first byte of a UTF-8 sequence and decremented as continuation bytes are processed.
     */
    private var remainingBytes = 0

    /**
     * The currently computed UTF-8 code point. This value is null before a sequence is started or
     * if an invalid sequence has been encountered.
     */
    private var codePoint: Int? = null

    /**
     * The minimum valid code point value for the current UTF-8 sequence. This is used in conjunction
     * with overlong encoding validation to ensure the current code point could not have been encoded
     * with fewer bytes.
     */
    private var minCodePoint = 0

    /**
     * The computed number of expected bytes for the current UTF-8 sequence. Set to 1 for single-byte
     * (ASCII), 2 for two-byte, 3 for three-byte, and 4 for four-byte sequences. Used to validate
     * sequence length.
     */
    private var expectedLength = 0

    /**
     * Determines if the given code point exceeds the maximum value allowed by Unicode.
     *
     */
    private fun isInvalidCodePoint(value: Int): Boolean = value > Constants.MAX_CODE_POINT

    /**
     * Checks if the processing of the current UTF-8 sequence is complete.
     *
     */
    private fun isComplete(): Boolean = remainingBytes == 0

    /**
     * Checks if the given code point falls within a surrogate range.
     *
     */
    private fun isSurrogate(value: Int): Boolean = value in Constants.SURROGATE_RANGE

    /**
     * Appends a continuation byte to the current code point and updates the state. Returns whether the UTF-8 sequence
     * is complete.
     *
     */
    private fun appendContinuation(byte: Int): Boolean {
        // Decremented before the byte is checked, so validateCodePoint sees the sequence as
        // complete exactly when the last continuation byte arrives.
        remainingBytes--

        if ((byte and Constants.UTF8_CONTINUATION_MASK) == Constants.UTF8_CONTINUATION_SIGNATURE) {
            // Each continuation byte adds 6 payload bits. For example, 0xC3 0xA9 gives (0x03 shl
            // 6) or 0x29 = 0xE9. A null code point stays null.
            codePoint = codePoint?.let { value ->
                (value shl Constants.BYTE_SHIFT) or (byte and Constants.UTF8_PAYLOAD_MASK)
            }
            // Only fully assembled values are validated; partial values are never checked.
            validateCodePoint()
        } else {
            // A byte that is not a continuation aborts the sequence. After reset the evaluator
            // counts as complete with a null code point, and the offending byte is not reread as a
            // new lead byte.
            reset()
        }

        return isComplete()
    }

    /**
     * Starts processing a new UTF-8 sequence based on the leading byte. Returns whether the sequence is
     * complete.
     *
     */
    private fun startSequence(byte: Int): Boolean {
        // Lead bytes 0x80–0xBF (stray continuations) and 0xF8–0xFF match no pattern and reset the
        // state.
        when {
            /* Single-byte sequence (ASCII) */
            (byte and Constants.UTF8_SINGLE_BYTE_MASK) == Constants.UTF8_SINGLE_BYTE_SIGNATURE -> {
                expectedLength = 1
                remainingBytes = 0
                codePoint = byte and Constants.UTF8_SINGLE_BYTE_PAYLOAD_MASK
                minCodePoint = Constants.MIN_VALUE
            }

            /* Two-byte sequence */
            (byte and Constants.UTF8_TWO_BYTE_MASK) == Constants.UTF8_TWO_BYTE_SIGNATURE -> {
                expectedLength = 2
                remainingBytes = 1
                codePoint = byte and Constants.UTF8_TWO_BYTE_PAYLOAD_MASK
                minCodePoint = Constants.TWO_BYTE_MIN_VALUE
            }

            /* Three-byte sequence */
            (byte and Constants.UTF8_THREE_BYTE_MASK) == Constants.UTF8_THREE_BYTE_SIGNATURE -> {
                expectedLength = 3
                remainingBytes = 2
                codePoint = byte and Constants.UTF8_THREE_BYTE_PAYLOAD_MASK
                minCodePoint = Constants.THREE_BYTE_MIN_VALUE
            }

            /* Four-byte sequence */
            (byte and Constants.UTF8_FOUR_BYTE_MASK) == Constants.UTF8_FOUR_BYTE_SIGNATURE -> {
                expectedLength = 4
                remainingBytes = 3
                codePoint = byte and Constants.UTF8_FOUR_BYTE_PAYLOAD_MASK
                minCodePoint = Constants.FOUR_BYTE_MIN_VALUE
            }

            else -> reset()
        }
        // True right away only for ASCII or for an invalid lead byte, which has been reset to
        // complete with a null code point.
        return isComplete()
    }

    /**
     * Checks whether the current code point uses overlong encoding.
     *
     */
    private fun isOverlong(value: Int): Boolean = value < minCodePoint

    /**
     * Returns the successfully decoded UTF-8 code point.
     *
     */
    fun getCodePoint(): Int? = codePoint.takeIf { isComplete() }

    /**
     * Resets the state of the evaluator.
     */
    fun reset() {
        remainingBytes = 0
        minCodePoint = 0
        codePoint = null
        expectedLength = 0
    }

    /**
     * Processes the next byte in the UTF-8 stream. Returns whether the current UTF-8 sequence is
     * complete.
     *
     */
    fun consumeByte(byte: Byte): Boolean {
        // Kotlin bytes are signed, so masking turns -61 into 0xC3 before the bit patterns are
        // compared.
        val value = byte.toInt() and Constants.BYTE_MASK

        // When no sequence is in progress, the incoming byte must be a lead byte.
        return if (isComplete()) {
            startSequence(value)
        } else {
            appendContinuation(value)
        }
    }

    /**
     * Validates the fully decoded UTF-8 code point.
     */
    private fun validateCodePoint() {
        // Rejects values above 0x10FFFF, surrogates, and overlong forms. For example, 0xC0 0x80
        // decodes to 0, which is below the two-byte minimum of 0x80.
        if (isComplete()) {
            codePoint?.let { value ->
                if (isInvalidCodePoint(value) || isSurrogate(value) || isOverlong(value)) {
                    // consumeByte still returns true after this reset, so callers must check
                    // getCodePoint for null to detect an invalid sequence.
                    reset()
                }
            }
        }
    }

    private companion object Constants {
        /* Constants for UTF-8 processing */
        const val UTF8_CONTINUATION_MASK = 0b11000000
        const val UTF8_CONTINUATION_SIGNATURE = 0b10000000
        const val BYTE_SHIFT = 6
        const val UTF8_PAYLOAD_MASK = 0b00111111
        const val UTF8_SINGLE_BYTE_MASK = 0b10000000
        const val UTF8_SINGLE_BYTE_SIGNATURE = 0b00000000
        const val UTF8_SINGLE_BYTE_PAYLOAD_MASK = 0b01111111
        const val UTF8_TWO_BYTE_MASK = 0b11100000
        const val UTF8_TWO_BYTE_SIGNATURE = 0b11000000
        const val UTF8_TWO_BYTE_PAYLOAD_MASK = 0b00011111
        const val UTF8_THREE_BYTE_MASK = 0b11110000
        const val UTF8_THREE_BYTE_SIGNATURE = 0b11100000
        const val UTF8_THREE_BYTE_PAYLOAD_MASK = 0b00001111
        const val UTF8_FOUR_BYTE_MASK = 0b11111000
        const val UTF8_FOUR_BYTE_SIGNATURE = 0b11110000
        const val UTF8_FOUR_BYTE_PAYLOAD_MASK = 0b00000111
        const val BYTE_MASK = 0xFF
        const val MIN_VALUE = 0
        const val TWO_BYTE_MIN_VALUE = 0x80
        const val THREE_BYTE_MIN_VALUE = 0x800
        const val FOUR_BYTE_MIN_VALUE = 0x10000
        const val MAX_CODE_POINT = 0x10FFFF

        /**
         * Reserved range for UTF-16 surrogate pairs.
         *
         * This range is part of the Basic Multilingual Plane (BMP) and is explicitly
         * disallowed in UTF-8 encoding because it is reserved for UTF-16 surrogate pairs.
         */
        val SURROGATE_RANGE = 0xD800..0xDFFF
    }
}
