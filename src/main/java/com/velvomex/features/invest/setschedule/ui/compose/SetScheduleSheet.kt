/*
 * Renders the learn-more bottom sheet. BottomSheetContent wraps BottomSheet, passing through the
 * dismiss callback and sheet handle. Its content is SheetBody, a centered column showing a
 * headline title and a body caption taken from BanjoComponents, both styled with SdsTheme
 * typography and colour tokens.
 */
package com.velvomex.features.invest.setschedule.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * When no sheetHandle is passed, a handle is created with rememberSheetHandle in this composition.
 * A caller can pass its own handle instead.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun BottomSheetContent(
    onDismissClick: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    BottomSheet(
        onDismissRequest = onDismissClick,
        sheetHandle = sheetHandle,
        content = { SheetBody() },
    )
}

@Composable
@Suppress("ktlint:standard:function-naming")
private fun SheetBody() {
    // verticalScroll lets long text scroll inside the sheet rather than being cut off. The items
    // are separated by the theme's small spacing and centered on both axes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the headline style and the caption below uses body style, both in the
        // primary text colour.
        renderText(
            text = BanjoComponents.learnMoreTitle,
            textStyle = SdsTheme.typography.headline,
            color = SdsTheme.colors.textPrimary,
        )

        renderText(
            text = BanjoComponents.captionText,
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.textPrimary,
        )
    }
}
