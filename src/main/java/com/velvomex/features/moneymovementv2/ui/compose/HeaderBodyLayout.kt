/*
 * Lays out a header line over a body line, with an optional info icon button at the trailing edge.
 * The text column takes all width left over in the row, and the button keeps its natural size. The
 * button is shown only when onClick is non-null, and that same lambda is used as its click
 * handler. The composable is stateless.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.Info
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun HeaderBodySection(
    header: RichTextContent,
    body: RichTextContent,
    onClick: (() -> Unit)? = null,
) {
    // SpaceBetween keeps the button at the end of the row. CenterVertically centres it against the
    // two-line text block.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the column fill whatever width the button leaves. Long header or body
        // text wraps within that space rather than pushing the button aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
            horizontalAlignment = Alignment.Start,
        ) {
            renderText(
                text = header,
                textStyle = SdsTheme.typography.header,
                color = SdsTheme.colors.text,
            )
            renderText(
                text = body,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
        }
        // The info button is only shown when a click handler is supplied
        onClick?.let {
            // The content description comes from TickerLabels so screen readers can announce the
            // icon-only button.
            ButtonIcon(
                icon = Assets.icons.Info,
                contentDescription = TickerLabels.infoButtonLabel(),
                variant = ButtonIconVariant.Tertiary,
                onClick = it,
            )
        }
    }
}
