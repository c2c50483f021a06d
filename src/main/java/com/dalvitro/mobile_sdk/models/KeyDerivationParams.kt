/*
 * Reads key parameters by position from a list of strings. It derives an integer from them by
 * calling computeKeyMix twice, then XORs that value with the first four bytes of a given string.
 */
package com.dalvitro.mobile_sdk.models

import java.nio.ByteBuffer

internal class KeyDerivationParams(list: List<*>) {

    companion object {
        // Combines x and y with an operation picked from selector, modulo (flag % 10) or 10
        fun computeKeyMix(x: Int, y: Int, selector: Int, flag: Int): Int {
            // The selector is reduced modulo the flag's last digit, or modulo 10 when that digit
            // is 0. For flag 23 and selector 7, 7 % 3 = 1, which gives x + y*y. Negative inputs
            // can leave a negative remainder, which falls to -1.
            val flag10 = flag % 10
            val sel = if (flag10 == 0) selector % 10 else selector % flag10
            return when (sel) {
                0 -> x*x + y
                1 -> x + y*y
                2 -> x*x * y
                3 -> x xor y
                4 -> x - y*y
                5 -> (x + 0x30F)*(x + 0x30F) + y*y
                6 -> (x xor y) + y
                7 -> x*x - y*y
                8 -> x * y
                9 -> (y * x) - x
                else -> -1
            }
        }
    }

    val timestamp: Long

    val label: String

    val multiplier: Int

    val modulus: Int

    val offsetC: Int

    val offsetD: Int

    val salt: Int

    val rounds: Int

    init {
        // Each of elements 2 to 9 must be a String holding a number. A non-String element throws
        // ClassCastException, bad text throws NumberFormatException, and a list with fewer than
        // ten elements throws.
        val userIdHashString = list[1] as String
        timestamp = (list[2] as String).toLong()
        label = list[3] as String
        multiplier = (list[4] as String).toInt()
        modulus = (list[5] as String).toInt()
        offsetC = (list[6] as String).toInt()
        offsetD = (list[7] as String).toInt()
        salt = (list[8] as String).toInt()
        rounds = (list[9] as String).toInt()
    }

    /**
     * rounds is the flag in both mixes. The first result becomes x in the second mix, which uses
     * salt as y and modulus as the selector.
     */
    fun xorPrefixWithKey(string1: String): Int {
        val mixTmp = computeKeyMix(offsetC, offsetD, multiplier, rounds)
        val prefix = computeKeyMix(mixTmp, salt, modulus, rounds)
        val buff = string1.toByteArray(Charsets.UTF_8)
        // ByteBuffer reads the first four bytes big-endian and ignores the rest. With fewer than
        // four bytes the operand is 0, so "ab" returns the prefix unchanged.
        val toXor = if (buff.size < 4) 0 else ByteBuffer.wrap(buff).int
        return prefix xor toXor
    }
}
