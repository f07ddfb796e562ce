/*
 * Draws a static explainer screen in one column: a header title, a subtitle, a centered square
 * illustration, two side-by-side heading-and-description blocks, and a footnote. All text uses the
 * theme's primary text color and comes from the StringResources and ResourceLabels helpers. The
 * screen takes no parameters and holds no state.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.base.BaseText as RichText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.ResourceLabels
import com.velvomex.banjo.compose.StringResources
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun BankLinkScreen() {
    Column {
        RichText(
            text = StringResources.title(),
            textStyle = SdsTheme.typography.header,
            color = SdsTheme.colors.textPrimary,
        )
        // The subtitle has medium top padding and large bottom padding, which separate it from the
        // title above and the illustration below.
        RichText(
            text = StringResources.subtitle(),
            textStyle = SdsTheme.typography.subtitle,
            color = SdsTheme.colors.textPrimary,
            modifier = Modifier.padding(top = SdsTheme.spatial.layout.m, bottom = SdsTheme.spatial.layout.large),
        )
        // Filling the full width lets Center place the illustration in the horizontal middle
        // instead of at the start edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            showIllustration(
                asset = Illustration.SquareIllustration.CheckExampleIllustration,
                size = SizeType.SIZE_3XL,
            )
        }
        // Medium top padding spaces the two-block row away from the illustration.
        Row(
            modifier = Modifier.padding(top = SdsTheme.spatial.layout.m),
        ) {
            // Both columns take weight 1f, so they split the row evenly whatever their text
            // length: a 360dp-wide row gives each column 180dp.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                RichText(
                    text = StringResources.leftHeading(),
                    textStyle = SdsTheme.typography.body1,
                    color = SdsTheme.colors.textPrimary,
                )
                RichText(
                    text = StringResources.leftDescription(),
                    textStyle = SdsTheme.typography.bodyMedium,
                    color = SdsTheme.colors.textPrimary,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
            ) {
                RichText(
                    text = StringResources.rightHeading(),
                    textStyle = SdsTheme.typography.body1,
                    color = SdsTheme.colors.textPrimary,
                )
                RichText(
                    text = StringResources.rightDescription(),
                    textStyle = SdsTheme.typography.bodyMedium,
                    color = SdsTheme.colors.textPrimary,
                )
            }
        }
        // The footnote sits below the row, with the same medium top gap used between the other
        // sections.
        RichText(
            text = ResourceLabels.footnote(),
            textStyle = SdsTheme.typography.bodyMedium,
            color = SdsTheme.colors.textPrimary,
            modifier = Modifier.padding(top = SdsTheme.spatial.layout.m),
        )
    }
}
