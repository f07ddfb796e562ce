package com.velvomex.ui.core.viewmodel

/**
 * actionButton is passed unchanged to ActionDialogView.showOptionAction, paired with its listener;
 * 0 leaves the primary button's own text. A non-zero secondaryButtonText is set on the back button.
 */
data class ButtonGroupNavigationModel(
    val navigationButtonListener: () -> Unit,
    val actionButton: Int = 0,
    val actionButtonListener: () -> Unit,
    val secondaryButtonText: Int = 0,
)
