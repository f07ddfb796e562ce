package com.velvomex.uicore.viewmodel

/**
 * A button's label and what a click on it does.
 */
data class ButtonModel(
    val text: TextSource,
    val onClick: (() -> Unit)?,
)
