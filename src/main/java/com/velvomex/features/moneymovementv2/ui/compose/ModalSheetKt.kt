package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TooltipState

/**
 * @param state The tooltip state shown in the modal sheet.
 * @param onDismissRequest Called when the user dismisses the sheet.
 * @param sheetHandle Handle of the sheet; remembered by default.
 */
@Composable
internal fun ModalSheet(
    state: TooltipState,
    onDismissRequest: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    // Only TooltipSheet opens a sheet; any other state shows nothing.
    when (state) {
        is TooltipState.TooltipSheet -> {
            // The default handle is remembered, so the sheet keeps its state across
            // recompositions.
            showToolTipSheet(state.toolTip, sheetHandle, onDismissRequest)
        }
    }
}
