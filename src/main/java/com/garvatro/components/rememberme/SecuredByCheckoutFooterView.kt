/*
 * Builds the remember-me footer from two text views supplied by the shared multiplatform
 * component, placed in one full-width row.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe

/**
 * Renders the footer row with the secured text and the info text side by side.
 */
@Composable
internal fun SecuredByCheckoutFooterContainer(
    kmpRememberMe: CheckoutKMPRememberMe,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the first child to the start and the second to the end, and both are
    // centred vertically, so call order sets their sides.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        kmpRememberMe.SecuredTextView()
        kmpRememberMe.InfoTextView()
    }
}
