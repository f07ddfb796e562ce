package com.velvomex.android.sds.compose.components.element.primitives.alert.utils

import androidx.compose.ui.unit.Dp

/**
 * The alert's sizes: its minimum side is the fixed [AlertSpacing.spacing].
 */
object AlertDimens {
    fun minSize(): Dp = AlertSpacing.spacing
}
