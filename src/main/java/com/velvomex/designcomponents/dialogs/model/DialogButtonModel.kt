package com.velvomex.designcomponents.dialogs.model

import androidx.annotation.DrawableRes

/**
 * A button of a dialog's button list: its icon, its label and what a tap on it does.
 */
data class DialogButtonModel(
    @DrawableRes val icon: Int,
    val text: CharSequence,
    val actionListener: () -> Unit,
)
