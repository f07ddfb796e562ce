package com.velvomex.android.sds.compose.components.element.divider.util

import androidx.compose.ui.unit.Dp

/**
 * The divider's sizes: its thickness is the standard [DividerThickness].
 */
object DividerDimens {
    fun thickness(): Dp = Dp(DividerThickness.INSTANCE.thickness)
}
