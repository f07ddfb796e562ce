/*
 * Pairs a vector icon with its side, START unless given otherwise.
 */
package com.velvomex.android.sds.compose.components.button.base.model

import androidx.compose.ui.graphics.vector.ImageVector

data class ButtonIconModel(
    val icon: ImageVector,
    val iconGravity: ButtonIconGravity = ButtonIconGravity.START,
)
