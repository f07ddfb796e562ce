package com.velvomex.android.sds.compose.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Gives callers the sheet state, its visibility, and a suspending way to hide the sheet. (The
 * Kotlin interface its Java form was compiled from.)
 */
@OptIn(ExperimentalMaterial3Api::class)
interface SheetHandle {

    val sheetState: SheetState

    val isVisible: Boolean

    suspend fun hide()
}
