package com.velvomex.ui.core.viewmodel

import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.functional.view.ActionDialogView

fun BindingHolder.bindButtonGroup(
    delegate: ActionDialogView,
    navigationModel: ButtonGroupNavigationModel?,
): BindingHolder {
    // A null model leaves the delegate untouched, and the holder is still returned for chaining.
    navigationModel?.run {
        with(delegate) {
            showOptionAction(actionButton, actionButtonListener)
            showAction(navigationButtonListener)
        }
    }
    return this
}
