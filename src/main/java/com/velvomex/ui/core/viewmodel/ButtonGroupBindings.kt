/*
 * Pushes a ButtonGroupNavigationModel's button, listeners and optional back text onto an
 * ActionDialogView, does nothing when the model is null, and returns the holder so binding calls
 * can chain.
 */
package com.velvomex.ui.core.viewmodel

import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.functional.view.ActionDialogView

fun BindingHolder.bindButtonGroup(
    delegate: ActionDialogView,
    model: ButtonGroupNavigationModel?,
): BindingHolder {
    model?.run {
        with(delegate) {
            showOptionAction(actionButton, actionButtonListener)
            showSecondaryAction(navigationButtonListener)
            if (secondaryButtonText != 0) showSecondaryText(secondaryButtonText)
        }
    }
    return this
}
