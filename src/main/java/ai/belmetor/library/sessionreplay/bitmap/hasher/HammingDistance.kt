/*
 * Counts the bits that differ between two byte arrays of equal length, and returns -1 when the
 * lengths differ.
 */
package ai.belmetor.library.sessionreplay.bitmap.hasher

import ai.belmetor.library.util.BelmetorSDKLogger

internal fun ByteArray.distance(hash: ByteArray): Int {
    return if (this.size != hash.size) {
        BelmetorSDKLogger.e(
            "BELMETOR-SR",
            "Cannot compute Hamming distance: byte arrays differ in length (expected ${this.size}, got ${hash.size})",
        )
        -1
    } else {
        this.indices.sumOf { i ->
            val xor = (this[i].toInt() and 0xFF) xor (hash[i].toInt() and 0xFF)
            Integer.bitCount(xor and 0xFF)
        }
    }
}
