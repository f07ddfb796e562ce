/*
 * Draws a themed surface as a single box: it shadows, optionally borders, fills and clips the
 * caller's modifier to one shape, then renders the content inside it. It also provides the content
 * color and an accumulated tonal elevation to descendants.
 */
package com.velvomex.android.sds.compose.components.surface.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun SurfaceBase(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = SdsTheme.colors.surface,
    contentColor: Color = SdsTheme.colors.onSurface,
    border: BorderStroke? = null,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Elevation adds up through nested surfaces: a parent at 2.dp holding this one at 1.dp gives
    // 3.dp to descendants.
    val tonalElevation0 = LocalAbsoluteTonalElevation.current + tonalElevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides tonalElevation0,
    ) {
        // The shadow is placed before the clip with clip = false, so the shape's clip does not cut
        // it off.
        Box(
            modifier =
                modifier
                    .shadow(tonalElevation, shape, clip = false)
                    .then(if (border != null) Modifier.border(border, shape) else Modifier)
                    .background(color, shape)
                    .clip(shape)
                    .semantics(false) {}
                    .pointerInput(Unit) {},
            propagateMinConstraints = true,
        ) {
            // Content is composed inside the provider, so it reads contentColor as its local
            // content color.
            content()
        }
    }
}
