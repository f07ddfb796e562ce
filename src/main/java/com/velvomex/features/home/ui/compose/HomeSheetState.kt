/*
 * The two sheet kinds that HomeBottomSheetContent switches between: stash and disclosure.
 */
package com.velvomex.features.home.ui.compose

sealed class HomeSheetState {
    data object HomeMyStash : HomeSheetState()

    data object HomeDisclosure : HomeSheetState()
}
