/*
 * Supplies two continue-button labels, each a getter reading its own StringResources id on every
 * access during composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Button labels; the trial flow has its own continue label.
 */
object ButtonTheme {
    val continueButton: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.continueButton))

    /**
     * Reads a separate resource from continueButton; both are typed RichTextContent and wrap
     * TextContent2.
     */
    val teaTradeInContinueButton: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.teaTradeInContinueButton))
}
