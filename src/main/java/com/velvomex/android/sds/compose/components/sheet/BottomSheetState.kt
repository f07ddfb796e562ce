package com.velvomex.android.sds.compose.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * The handle of a sheet, by the name the full sheet reads it.
 */
typealias BottomSheetState = SheetHandle

/**
 * A remembered [SheetHandle], as [rememberSheetHandle] makes it.
 */
@Composable
fun rememberBottomSheetState(): BottomSheetState = rememberSheetHandle()

/**
 * The Material sheet state the handle drives.
 */
@OptIn(ExperimentalMaterial3Api::class)
val SheetHandle.state: SheetState
    get() = sheetState
