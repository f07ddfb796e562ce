package com.velvomex.features.onboarding.shared.ui.mvp.delegate

import com.velvomex.ui.core.functional.view.ActionDialogView

/**
 * The primary and secondary buttons at the foot of an onboarding screen, and the back action.
 */
interface ButtonGroupDelegate : ActionDialogView {
    fun setPrimaryVisible(visible: Boolean)

    fun goBack()

    fun setSecondaryClickListener(clickListener: () -> Unit)

    fun setPrimaryButton(textResId: Int, clickListener: () -> Unit)

    fun enablePrimaryButton()

    fun disablePrimaryButton()
}
