@file:JvmName("SheetHandles")

package com.velvomex.android.sds.compose.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The sheet state is remembered, but a new handle object is built on every call, so handles
 * should not be compared by reference. (The Kotlin file its Java form was compiled from.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetHandle(): SheetHandle {
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    return object : SheetHandle {
        override val sheetState: SheetState = state

        // Visibility is taken from the remembered state at call time.
        override val isVisible: Boolean
            get() = state.isVisible

        override suspend fun hide() = state.hide()
    }
}
