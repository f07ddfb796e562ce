package com.velvomex.android.sds.compose.components.loader.base.model

import androidx.compose.ui.graphics.Brush

/**
 * Represents an individual colored ring in the loader.
 *
 * @property brush The brush used to draw the ring's visual appearance.
 * @property alpha The alpha (transparency) value of the ring.
 */

data class RingColor(
    val brush: Brush,
    val alpha: Float = 1f
)
