/*
 * Wraps caller content in a full-width padded box that sits inside an outer box painting the
 * variant's background color. The same roundedCorners flag picks the shape for both the painted
 * background and the clip: the medium corner radius when true, a plain rectangle when false.
 * Padding defaults to the theme's s2.m spacing on every side.
 */
package com.velvomex.android.sds.compose.components.element.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.velvomex.android.sds.compose.components.element.container.utils.ContainerVariant
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A container that draws the variant's background, optionally with rounded corners, around padded content
 */
@Composable
fun ContainerSurface(
    variant: ContainerVariant = ContainerVariant.Container,
    roundedCorners: Boolean = true,
    padding: PaddingValues = PaddingValues(SdsTheme.spatial.s2.m),
    content: @Composable () -> Unit,
) {
    // This choice is repeated for clippingShape: background only shapes the painted color, so the
    // clip is what keeps content drawn inside the same corners.
    val radius =
        if (roundedCorners) {
            CornerRadius.cornerRadiusMedium()
        } else {
            RectangleShape
        }

    val clippingShape =
        if (roundedCorners) {
            CornerRadius.cornerRadiusMedium()
        } else {
            RectangleShape
        }

    // The background comes before clip in the chain, so the clip applies to the children drawn
    // after it.
    Box(
        modifier =
            Modifier
                .background(
                    color = variant.makeBackgroundColorFromVariant(),
                    shape = radius,
                ).clip(clippingShape),
    ) {
        // fillMaxWidth makes the content area span the available width, and the padding insets the
        // content within it.
        Box(
            modifier =
                Modifier
                    .padding(padding)
                    .fillMaxWidth(),
        ) {
            content()
        }
    }
}
