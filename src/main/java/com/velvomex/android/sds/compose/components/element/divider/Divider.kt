/*
 * Draws a themed line as an empty Box filled with the divider color. Orientation chooses which
 * axis stretches to the parent's maximum and which is fixed at the divider thickness. The caller's
 * modifier comes first in the chain, so its size, padding or weight applies before these.
 */
package com.velvomex.android.sds.compose.components.element.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.element.divider.models.DividerOrientation
import com.velvomex.android.sds.compose.components.element.divider.util.DividerDimens
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL,
){
    // The thickness is applied as height for HORIZONTAL and as width for VERTICAL. For HORIZONTAL
    // this gives a full-width bar DividerDimens.thickness() tall.
    Box(
        modifier = when(orientation) {
                // The length comes from the parent's maximum width, so the line spans whatever
                // width the parent gives.
                DividerOrientation.HORIZONTAL -> modifier
                    .fillMaxWidth()
                    .height(
                        DividerDimens.thickness()
                    )
                // The length comes from the parent's maximum height, so inside a Row the line is
                // only as tall as that Row is allowed to be.
                DividerOrientation.VERTICAL -> modifier
                    .fillMaxHeight()
                    .width(
                        DividerDimens.thickness()
                    )
            }
            .background(
                AppTheme.colors.divider()
            ),
    )
}
