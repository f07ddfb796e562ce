package com.velvomex.android.sds.compose.components.loader.indeterminate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.loader.base.TripleRingLoader
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderBrush
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.util.LoaderStyles
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Renders an indeterminate loading animation with configurable size and brush style.
 *
 * This loader visually communicates an ongoing process when the total duration or
 * completion state is unknown. It supports multiple sizes and color/brush styles.
 *
 * @param brush The brush style used to color the animation.
 * Use [LoaderBrush.Solid] for a solid color or
 * [LoaderBrush.Gradient] for two brushes applied across the loader's phases.
 *
 * @param size Defines the overall size and stroke thickness.
 * Options: [LoaderSize.Small], [LoaderSize.Medium], or [LoaderSize.Large].
 *
 * @param icon Optional rich text content displayed beside ([LoaderSize.Medium]) or
 * below ([LoaderSize.Large]) the loader; not shown for [LoaderSize.Small].
 *
 * @see TripleRingLoader
 * @see LoaderStyles
 */

@Composable
fun IndeterminateLoader(
    brush: LoaderBrush = LoaderBrush.Solid(),
    size: LoaderSize = LoaderSize.Large,
    icon: RichTextContent? = null
) {

    // The style is resolved once, before the size switch, so all three layouts draw the same
    // ringOne, ringTwo and ringThree in the same order.
    val ringStyle = when (brush) {
        is LoaderBrush.Solid -> LoaderStyles.createColorStyle(brush.color())
        is LoaderBrush.Gradient -> LoaderStyles.createPhaseStyle(brush.phase1(), brush.phase2())
    }

    when (size) {
        // Small draws only the loader, so a non-null icon is ignored here.
        LoaderSize.Small -> {
            TripleRingLoader(
                ringColor0 = ringStyle.ringOne,
                ringColor1 = ringStyle.ringTwo,
                ringColor2 = ringStyle.ringThree,
                modifier = Modifier.size(LoaderStyles.sizeSmall),
                strokeWidth = LoaderStyles.strokeThin
            )
        }
        LoaderSize.Medium -> {
            // Start arrangement with vertical centering keeps the label directly after the loader
            // and aligned to its middle.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TripleRingLoader(
                    ringColor0 = ringStyle.ringOne,
                    ringColor1 = ringStyle.ringTwo,
                    ringColor2 = ringStyle.ringThree,
                    modifier = Modifier.size(LoaderStyles.sizeMedium),
                    strokeWidth = LoaderStyles.strokeMedium
                )
                // The spacer sits inside let so the inline gap exists only when there is a label.
                // A null icon leaves no trailing space.
                icon?.let {
                    Spacer(modifier = Modifier.width(SdsTheme.spatial.contentSpacer.contentMedium))
                    renderText(
                        text = it,
                        textStyle = SdsTheme.typography.labelMediumStandard,
                        color = SdsTheme.colors.onBackground
                    )
                }
            }
        }
        LoaderSize.Large -> {
            // Horizontal centering keeps a label that is narrower or wider than sizeLarge centered
            // under the loader.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TripleRingLoader(
                    ringColor0 = ringStyle.ringOne,
                    ringColor1 = ringStyle.ringTwo,
                    ringColor2 = ringStyle.ringThree,
                    modifier = Modifier.size(LoaderStyles.sizeLarge),
                    strokeWidth = LoaderStyles.strokeThick
                )
                // As in the Medium case, the stacked gap is added only together with the label, so
                // a null icon leaves no empty space below.
                icon?.let {
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.contentSpacer.contentMedium))
                    renderText(
                        text = it,
                        textStyle = SdsTheme.typography.labelMediumStandard,
                        color = SdsTheme.colors.onBackground
                    )
                }
            }
        }
    }
}
