package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.velvomex.tokenexpress.compose.SdsTheme

// Text style used for links inside the legal strings.
internal val LegalTextStyleProvider: @Composable () -> TextStyle = {
    SdsTheme.typography.link
}
