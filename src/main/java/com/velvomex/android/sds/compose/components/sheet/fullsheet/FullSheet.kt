/*
 * Shows a modal bottom sheet whose height is the screen height minus the theme's bottom sheet
 * padding. The caller's toolbar takes the place of the drag handle, and the theme supplies the
 * corners, colours and scrim. Inside the sheet, a column gives the content all the height left
 * over after the optional sticky slot at the bottom.
 */
package com.velvomex.android.sds.compose.components.sheet.fullsheet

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.sheet.BottomSheetState
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.android.sds.compose.components.sheet.state
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * The default sheet state is remembered inside the composable, and dismissing does nothing unless
 * the caller passes a handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun FullSheet(
    sheetState: BottomSheetState = rememberBottomSheetState(),
    contentPadding: PaddingValues = PaddingValues(AppTheme.dimensions.sheet.padding),
    onDismissRequest: () -> Unit = {},
    toolbar: @Composable () -> Unit,
    stickyBoxBottom: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // For example, an 800 dp screen with a 24 dp bottom padding gives a 776 dp sheet; the same
    // padding is used again below the column.
    val height = screenHeightDp.dp - AppTheme.dimensions.sheet.bottomPadding
    // The toolbar replaces the default drag handle, so no other handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.height(height),
        sheetState = sheetState.state,
        shape = RoundedCornerShape(
            topStart = AppTheme.dimensions.corners.top,
            topEnd = AppTheme.dimensions.corners.top,
            bottomEnd = AppTheme.dimensions.corners.bottom,
            bottomStart = AppTheme.dimensions.corners.bottom
        ),
        containerColor = AppTheme.colors.surface,
        scrimColor = AppTheme.colors.scrim.copy(alpha = AppTheme.opacity.scrim),
        dragHandle = { toolbar() }
    ) {
        // The content takes the remaining height, the sticky bottom slot sits below it
        Column(
            modifier = Modifier.padding(bottom = AppTheme.dimensions.sheet.bottomPadding),
        ) {
            // First
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The weighted box is measured after the sticky slot, so the content gets whatever
                // height is left, inset by contentPadding.
                content()
            }
            // Last
            if(stickyBoxBottom != null)
                // The sticky slot does not get contentPadding; if it is null, the content box
                // takes the full height.
                stickyBoxBottom()

        }

    }
}
