/*
 * Shows or dismisses a bottom sheet in the holder's fragment's child fragment manager when an
 * event arrives, marks the event consumed, and returns the holder so calls can chain.
 */
package com.velvomex.features.bottomsheet.ui.extensions

import androidx.fragment.app.Fragment
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.ui.core.binding.BindingHolder

/**
 * Both functions share this one view, and dismissal finds the dialog by the same tag that showing
 * used.
 */
private val dialogView = BottomSheetDialogView()

/**
 * Extension method on [BindingHolder] to show a bottom sheet dialog.
 */
fun BindingHolder.showBottomSheet(event: ConsumableEvent<BottomSheetModel>?): BindingHolder = apply {
    event?.let {
        // rawValue must be a Fragment, or this cast throws.
        dialogView.showDialog(
            fragmentManager = (rawValue as Fragment).childFragmentManager,
            model = it.value
        )
        it.onEventConsumed()
    }
}

/**
 * Extension method on [BindingHolder] to dismiss a bottom sheet dialog.
 */
fun BindingHolder.dismissBottomSheet(event: ConsumableEvent<Unit>?): BindingHolder = apply {
    event?.let {
        dialogView.dismissDialog(
            fragmentManager = (rawValue as Fragment).childFragmentManager
        )
        it.onEventConsumed()
    }
}
