/*
 * Adds an offset to an item's hash, then multiplies: hash 10, i 3, i2 31 gives (10 + 3) * 31 =
 * 403, wrapping on int overflow.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.ui.model.TextLabelViewItem;

public abstract class TextLabelViewItemHashing {
    public static int combineHash(TextLabelViewItem textLabelViewItem, int i, int i2) {
        return (textLabelViewItem.hashCode() + i) * i2;
    }
}
