/*
 * Shows a tooltip in a bottom sheet. showToolTipSheet wraps the content in a BottomSheet that is
 * driven by the caller's SheetHandle and dismissal callback, and toolTipContent stacks the
 * tooltip's title and body as themed text.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2 as ToolTip
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun showToolTipSheet(toolTip: ToolTip, sheetState: SheetHandle, onDismissRequest: () -> Unit) {
    BottomSheet(onDismissRequest = onDismissRequest, sheetHandle = sheetState) {
        toolTipContent(toolTip)
    }
}

@Composable
private fun toolTipContent(toolTip: ToolTip) {
    // The gap between the title and the body comes from the theme's stack spacing token.
    Column(
        verticalArrangement =
            Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
    ) {
        // Both texts go through rememberAnnotatedText and use the primary content colour; only the
        // typography differs, title style here and body text below.
        renderText(
            text = rememberAnnotatedText(toolTip.title),
            textStyle = SdsTheme.typography.title,
            color = SdsTheme.colors.contentPrimary,
        )
        renderText(
            text = rememberAnnotatedText(toolTip.body),
            textStyle = SdsTheme.typography.bodyText,
            color = SdsTheme.colors.contentPrimary,
        )
    }
}
