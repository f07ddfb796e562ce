package com.velvomex.android.sds.compose.components.surface.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A surface whose colours the caller resolves for the current interaction state.
 */
@Composable
fun StateContainer(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    contentColor: Color,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) = SurfaceBase(modifier, shape, color, contentColor, border, content = content)
