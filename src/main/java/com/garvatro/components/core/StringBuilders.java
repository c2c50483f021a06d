/*
 * Returns the string rebuilt through a StringBuilder presized to capacity; a negative capacity
 * throws.
 */
package com.garvatro.components.core;

public abstract class StringBuilders {
    public static String buildString(int capacity, String string) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(string);
        return sb.toString();
    }
}
