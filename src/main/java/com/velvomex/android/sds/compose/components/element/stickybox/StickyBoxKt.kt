/*
 * Builds a bottom panel from a gradient strip followed by a filled column. The column holds
 * optional content above a required button pattern. Both parts share one background colour
 * resolved from the color type. The layout vertical-spacing token sets both the column's bottom
 * padding and the gap between its children.
 */
package com.velvomex.android.sds.compose.components.element.stickybox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxSpacing
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun StickyBox(
    color: StickyBoxBackgroundColor = StickyBoxBackgroundColor.Background,
    content: @Composable (() -> Unit)? = null,
    buttonPattern : @Composable () -> Unit,
) {
    // The colour is resolved once, so the gradient's opaque end and the panel below it are the
    // same colour and meet without a visible seam.
    val backgroundColor = color.getBackgroundColorFromType()
    // The strip fades from transparent into backgroundColor over StickyBoxSpacing.spacing, so the
    // panel's top edge blends in instead of starting abruptly.
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // Spacer box
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(StickyBoxSpacing.spacing)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            backgroundColor.copy(alpha = 0f),
                            backgroundColor,
                        ),
                    ),
                ),
        )

        // spacedBy inserts verticalSpacing only between children that exist. With content, the gap
        // sits between the Row and buttonPattern. Without it, buttonPattern starts right below the
        // strip, with only the bottom padding under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(bottom = SdsTheme.spatial.layout.verticalSpacing),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.verticalSpacing),
            horizontalAlignment = Alignment.Start,
        ) {

            // A null content emits no Row, so neither its horizontal padding nor a spacing gap is
            // added.
            content?.let {
                Row(
                    modifier = Modifier
                        .padding(horizontal = SdsTheme.spatial.layout.horizontalSpacing),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    content()
                }
            }

            // buttonPattern always renders last and gets no horizontal padding from this column,
            // unlike content.
            buttonPattern()
        }
    }
}
