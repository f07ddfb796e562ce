/*
 * Wraps the theme's link typography in a composable lambda, so it is read inside composition.
 */
package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.velvomex.tokenexpress.compose.SdsTheme

internal val ButtonTextStyleProvider: @Composable () -> TextStyle = {
    SdsTheme.typography.link
}
