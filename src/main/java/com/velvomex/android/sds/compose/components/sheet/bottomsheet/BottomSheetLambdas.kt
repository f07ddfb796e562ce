/*
 * Holds ready-made composable lambdas that put together a sample bottom sheet: a drag handle, a
 * lazy list of 15 rows, and a sheet whose sticky header button hides it. StickyBoxLambda creates a
 * sheet handle and a coroutine scope, passes the handle to BottomSheet, and uses LazyColumnLambda
 * as the scrollable area. LazyColumnLambda fills its list through addItems, which draws each row
 * with ItemSpacerLambda. Because they are vals in an object, each lambda is created once and
 * reused.
 */
package com.velvomex.android.sds.compose.components.sheet.bottomsheet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.android.sds.compose.components.sheet.base.util.SheetDragHandle
import kotlinx.coroutines.launch

internal object BottomSheetLambdas {

    val DragHandleLambda: @Composable () -> Unit = {
        SheetDragHandle.Render()
    }

    /**
     * The row index is ignored, so every row shows the same BottomSheetPreview content.
     */
    val ItemSpacerLambda: @Composable (LazyItemScope.(Int) -> Unit) = {
        BottomSheetPreview()
    }

    private fun addItems(scope: LazyListScope) {
        // The count is fixed at 15, and rows are composed lazily as they scroll into view.
        scope.items(
            count = 15,
            itemContent = ItemSpacerLambda,
        )
    }

    val LazyColumnLambda: @Composable () -> Unit = {
        LazyColumn {
            // this@LazyColumn passes the LazyListScope receiver explicitly, because addItems takes
            // the scope as a parameter rather than being an extension.
            addItems(this@LazyColumn)
        }
    }

    /**
     * The same sheetActions is given to BottomSheet and hidden by the button, so the button
     * controls this sheet. The remembered scope is cancelled when this content leaves composition.
     */
    val StickyBoxLambda: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val sheetActions = rememberSheetHandle()

        fun launchHideSheet() {
            // onClick is a plain callback, so hide runs inside a coroutine launched from the
            // remembered scope.
            scope.launch {
                sheetActions.hide()
            }
        }

        BottomSheet(
            sheetActions = sheetActions,
            stickyHeader = {
                StickyBox {
                    ButtonPattern {
                        com.velvomex.android.sds.compose.components.button.standard.Button(
                            rememberAnnotatedText("Hide Bottom Sheet"),
                            onClick = ::launchHideSheet,
                        )
                    }
                }
            },
            scrollableArea = LazyColumnLambda,
        )
    }
}
