/*
 * Turns design tokens into a ComposeStyle that bundles a text style, a rounded shape and component
 * colors. Text settings come from the Subheading font entry. Each property falls back to its own
 * TextLabelConstants default when that entry, or just that property, is null. Colors are built
 * from the color tokens, and the shape is built from the four border radius corners.
 */
package com.garvatro.components.core.mapper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvatro.components.core.ui.model.ComponentColors
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.core.utils.constants.TextLabelConstants
import com.garvatro.components.core.utils.extension.toComposeFontFamily
import com.garvatro.components.core.utils.extension.toComposeFontStyle
import com.garvatro.components.core.utils.extension.toComposeFontWeight
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.FontName

internal class DesignTokensToCoreComposeStyleMapper :
    Mapper<DesignTokens, ComposeStyle> {

    override fun map(from: DesignTokens): ComposeStyle {

        // This searches the map entries for the Subheading key. If the key is absent, labelFont is
        // null and every font property below takes its default.
        val labelFont =
            from
                .fonts.entries
                .firstOrNull { it.key == FontName.Subheading }
                ?.value

        // Fallback works per property. An entry with fontSize 14 and a null lineHeight yields
        // 14.sp and the default line height.
        val fontSize = labelFont?.fontSize?.sp
            ?: TextLabelConstants.fontTextSize
        val fontStyle = labelFont?.fontStyle?.toComposeFontStyle()
            ?: TextLabelConstants.fontStyle
        val fontWeight =
            labelFont?.fontWeight?.toComposeFontWeight()
                ?: TextLabelConstants.fontWeight
        val fontFamily = labelFont?.fontFamily?.toComposeFontFamily()
            ?: TextLabelConstants.fontFamily
        val letterSpacing = labelFont?.letterSpacing?.sp
            ?: TextLabelConstants.letterSpacing
        val lineHeight = labelFont?.lineHeight?.sp
            ?: TextLabelConstants.lineHeight

        val textStyle =
            TextStyle(
                color = Color(from.colorTokens.colorPrimary),
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )

        val shape =
            with(from.borderFormRadius) {
                // Each corner is set separately from the receiver's own fields and read as dp, so
                // asymmetric radii are kept.
                RoundedCornerShape(
                    topStart = topStart.dp,
                    topEnd = topEnd.dp,
                    bottomEnd = bottomEnd.dp,
                    bottomStart = bottomStart.dp,
                )
            }

        // Focus takes colorAction rather than a focus-specific token.
        val componentColors =
            ComponentColors(
                background = Color(from.colorTokens.colorBackground),
                border = Color(from.colorTokens.colorBorder),
                textPrimary = Color(from.colorTokens.colorPrimary),
                focus = Color(from.colorTokens.colorAction),
                success = Color(from.colorTokens.colorSuccess),
            )
        // The arguments are positional and must follow ComposeStyle's order: text style, shape,
        // colors.
        return ComposeStyle(textStyle, shape, componentColors)
    }
}
