/*
 * Maps each HomeSheetState to its sheet composable. Both sheets share one sheet handle and the
 * dismiss callback, and only the disclosure sheet also gets the coroutine scope and the URL
 * handler.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle

@Composable
internal fun HomeBottomSheetContent(
    bottomSheetState: HomeSheetState,
    onDismissBottomSheetClick: () -> Unit,
    onUrlClick: (url: String?) -> Unit,
) {
    val sheetHandle = rememberSheetHandle()
    // The scope is cancelled when this content leaves the composition, so work the disclosure
    // sheet launches with it ends there too.
    val scope = rememberCoroutineScope()
    when (bottomSheetState) {
        HomeSheetState.HomeDisclosure -> {
            HomeDisclosureSheet(
                onDismissBottomSheetClick,
                sheetHandle,
                scope,
                onUrlClick
            )
        }

        HomeSheetState.HomeMyStash -> {
            DismissibleBottomSheet(
                onDismiss = onDismissBottomSheetClick,
                sheetHandle = sheetHandle,
            )
        }

    }
}
