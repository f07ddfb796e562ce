package com.velvomex.ui.core.viewmodel

/**
 * actionButton is passed unchanged to ActionDialogView.showOptionAction, paired with its listener.
 */
data class ButtonGroupNavigationModel(
    val navigationButtonListener: () -> Unit,
    val actionButton: Int,
    val actionButtonListener: () -> Unit,
)
