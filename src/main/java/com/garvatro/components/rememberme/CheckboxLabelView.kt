/*
 * Draws a themed checkbox followed by a text label in one row, so that tapping the row or the box
 * reports the toggled value through the same callback. The caller owns the checked state and
 * nothing here stores it. The box changes only when the caller passes a new checked value back in.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.utils.extensions.Utils.actionColor
import com.garvatro.components.ui.utils.extensions.Utils.primaryColor
import com.garvatro.components.ui.utils.extensions.Utils.toComposeColor
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun CheckboxLabelView(
    tokens: DesignTokens?,
    labelViewItem: TextLabelViewItem,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // A click on the row sends the inverse of the current value: checked=true reports false. A tap
    // on the label therefore acts like a tap on the box.
    Row(
        modifier = Modifier.clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked colour comes from the action token and the unchecked colour from the primary
        // token. The nullable tokens are passed unchanged to the Utils extensions.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(start = 2.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = tokens.actionColor().toComposeColor(),
                uncheckedColor = tokens.primaryColor().toComposeColor()
            )
        )
        // The label's look and text come only from the view item's style and state.
        TextLabelView(
            style = labelViewItem.style,
            state = labelViewItem.state
        )
    }
}
