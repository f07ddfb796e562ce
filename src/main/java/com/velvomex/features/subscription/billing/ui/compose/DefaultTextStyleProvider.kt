package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.velvomex.tokenexpress.compose.SdsTheme

/** Text style for the links in the legal string. */
internal val DefaultTextStyleProvider: @Composable () -> TextStyle = {
    SdsTheme.typography.legalLink
}
