package com.velvomex.android.sds.compose.components.sheet.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.base.util.SheetDragHandle
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A composable bottom sheet that can be customized for dismissal and visual appearance.
 *
 * This composable displays a modal bottom sheet with a customizable content area, allowing you to
 * define its dismissal behavior and appearance. It provides several configuration options such as
 * content padding and the ability to provide additional footer content.
 *
 * @param onDismissRequest Called when the user requests to dismiss the bottom sheet.
 * @param contentPadding Padding values for the content within the bottom sheet.
 * @param sheetHandle The handle providing the state of the sheet.
 * @param footer Optional footer content to display below the main content.
 * @param content The main content displayed within the sheet.
 *
 * @see ModalBottomSheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BottomSheet(
    onDismissRequest: () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(SdsTheme.spatial.padding.sheetContent),
    sheetHandle: SheetHandle = rememberSheetHandle(),
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Limit the sheet to 85% of the screen height.
    val modifier =
        Modifier.heightIn(
            min = 0.dp,
            max = (LocalConfiguration.current.screenHeightDp * 0.85f).dp,
        )

    // The sheet state comes from sheetHandle rather than being created here, and the height cap
    // applies to the whole sheet. On an 800dp-tall screen the cap is 680dp.
    return ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetHandle.sheetState,
        shape =
        RoundedCornerShape(
            topStart = SdsTheme.spatial.cornerRadius.sheetTop,
            topEnd = SdsTheme.spatial.cornerRadius.sheetTop,
            bottomEnd = SdsTheme.spatial.cornerRadius.sheetBottom,
            bottomStart = SdsTheme.spatial.cornerRadius.sheetBottom,
        ),
        containerColor = SdsTheme.colors.surface,
        scrimColor = SdsTheme.colors.scrim.copy(alpha = SdsTheme.opacity.overlay),
        dragHandle = { SheetDragHandle.Render() },
        content = {
            Column(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                // Wrap default BottomSheet with custom content
                Box(
                    modifier =
                    Modifier
                        .padding(contentPadding)
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                ) {
                    // Weighted children of a Column are measured after unweighted ones, so the
                    // footer gets its full height first and content only gets what is left. With
                    // fill = false the Box can still be shorter than that leftover space.
                    content()
                }

                // The footer sits outside contentPadding, below the content and above the
                // navigation bar inset applied to the Column. A null footer emits nothing.
                footer?.invoke()
            }
        },
    )
}

/**
 * A preview composable for the bottom sheet.
 *
 * This function provides a preview for the bottom sheet layout with a dashed border
 * and placeholder text.
 *
 * @param height The height of the preview area.
 */
@Composable
public fun BottomSheetPreview(
    height: Dp = 120.dp,
) {
    // Stroke width and dash intervals are in pixels, not dp: 10px drawn, then 10px gap, starting
    // at phase 0.
    val stroke =
        Stroke(
            width = 2f,
            pathEffect =
            PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f,
            ),
        )

    // The preview fills the available width and has a fixed height, 120dp by default.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(height)
            .background(SdsTheme.colors.background)
            .drawBehind {
                // With no size given, the rectangle spans the full Box bounds. Drawing behind
                // places it under the text.
                drawRoundRect(
                    color = Color.Gray,
                    style = stroke,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = rememberAnnotatedText("BottomSheet!"),
            style = SdsTheme.typography.body,
            color = SdsTheme.colors.text,
        )
    }
}
