package com.velvomex.android.sds.compose.components.sheet.fullsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Full-height bottom sheet with a configurable [toolbar], [content], and optional [overlay].
 *
 * @param sheetHandle Holds the sheet state. Defaults to [rememberSheetHandle].
 * @param contentPadding Padding applied around [content]. Defaults to
 *   [SdsTheme.spatialTokens]`.spacing.contentPadding`.
 * @param onDismiss Called when the sheet requests dismissal.
 * @param toolbar Composable painted in the drag-handle slot.
 * @param overlay Optional composable drawn below [content] inside the sheet column.
 * @param content Main sheet content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OverlayFullSheet(
    sheetHandle: SheetHandle = rememberSheetHandle(),
    contentPadding: PaddingValues = PaddingValues(SdsTheme.spatialTokens.spacing.contentPadding),
    onDismiss: () -> Unit = {},
    toolbar: @Composable () -> Unit,
    overlay: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Read from the current configuration, so the sheet height follows rotation and window
    // resizes.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val heightAdjustment = SdsTheme.spatialTokens.spacing.sheetInset

    // Stops the sheet short of the top edge by the same inset used at its bottom; e.g. a 800dp
    // screen with a 24dp inset gives a 776dp sheet.
    val fullHeight = screenHeight - heightAdjustment

    val radius = SdsTheme.spatialTokens.radius

    // The toolbar fills the drag-handle slot, so it sits above the column and outside its padding.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.height(fullHeight),
        sheetState = sheetHandle.sheetState,
        shape = RoundedCornerShape(
            topStart = radius.sheetTop,
            topEnd = radius.sheetTop,
            bottomStart = radius.sheetBottom,
            bottomEnd = radius.sheetBottom
        ),
        containerColor = SdsTheme.colors.sheetBackground,
        scrimColor = SdsTheme.colors.scrim
            .copy(alpha = SdsTheme.opacityTokens.scrim),
        dragHandle = toolbar,
        content = {
            Column(
                modifier = Modifier
                    .padding(bottom = SdsTheme.spatialTokens.spacing.sheetInset),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The non-filling weight lets content shrink to its own size but never grow past
                // the space left, so a tall content scrolls or clips instead of pushing the
                // overlay off the sheet.
                Box(
                    modifier = Modifier.padding(contentPadding)
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                ) {
                    content()
                }
                // Placed after the weighted box, so it keeps its own measured height and always
                // stays at the bottom.
                overlay?.invoke()
            }
        }
    )
}
