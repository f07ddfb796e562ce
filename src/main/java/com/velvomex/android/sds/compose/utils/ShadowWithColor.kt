package com.velvomex.android.sds.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.Shadow

/**
 * One soft shadow in [shadowColor] under the [borderRadius] shape, 2dp down; the content is
 * clipped to the shape.
 */
fun Modifier.shadowWithColor(shadowColor: Color, borderRadius: Shape): Modifier =
    shadow(listOf(Shadow(shadowColor, 8.dp, 0.dp, DpOffset(0.dp, 2.dp))), borderRadius)
