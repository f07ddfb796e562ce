package com.velvomex.android.sds.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Keeps the content laid out but draws it only when [visible].
 */
fun Modifier.visible(visible: Boolean): Modifier = if (visible) this else alpha(0f)
