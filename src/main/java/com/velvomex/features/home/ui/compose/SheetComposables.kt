/*
 * Shows a bottom sheet whose content is a themed headline above a body text.
 * DismissibleBottomSheet hosts HomeSheetContent, which passes the fixed HeaderTexts and BodyTexts
 * values to HeaderBody.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.banjo.compose.BodyTexts
import com.velvomex.banjo.compose.HeaderTexts
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun HeaderBody(
    header: RichTextContent.TextContent2,
    body: RichTextContent.TextContent2,
) {
    // The header and body are separated by the theme's medium spacing, so their gap is wider than
    // the small spacing used in HomeSheetContent.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
    ) {
        BaseText(header, SdsTheme.typography.headline, SdsTheme.colors.onSurface)
        BaseText(body, SdsTheme.typography.body, SdsTheme.colors.onSurface)
    }
}

@Composable
fun DismissibleBottomSheet(
    onDismiss: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    BottomSheet(
        onDismissRequest = onDismiss,
        sheetHandle = sheetHandle,
    ) {
        HomeSheetContent()
    }
}

@Composable
fun HomeSheetContent() {
    // spacedBy only adds gaps between children, so with the single HeaderBody child this spacing
    // has no visible effect.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
    ) {
        HeaderBody(
            header = HeaderTexts.headline,
            body = BodyTexts.message,
        )
    }
}
