package com.velvomex.android.sds.patterns.layout.valueprop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Displays an asset followed by a centered headline, optional trailing content and optional supporting text,
 * stacked vertically.
 *
 * @param asset A composable rendered at the top of the layout
 * @param header The main headline displayed below the asset
 * @param subheader The supporting copy displayed last, below the headline and the trailing content
 * @param trailing Optional content displayed between the headline and the supporting copy
 */
@Composable
fun ValueProp(
    asset: @Composable () -> Unit,
    header: RichTextContent,
    subheader: RichTextContent? = null,
    trailing: (@Composable () -> Unit)? = null
) {
    // spacedBy puts the gap only between children that are actually emitted, so a null trailing or
    // subheader adds no extra space at the bottom.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.contentGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The asset always comes first and is the only slot given a composable, so its own size
        // and alignment are up to the caller.
        asset()
        header.renderText(
            style = SdsTheme.typography.headerText,
            color = SdsTheme.colors.headerText,
            textAlign = TextAlign.Center,
        )
        // Trailing content is placed before the subheader, so the supporting copy always ends the
        // stack.
        trailing?.invoke()
        subheader?.renderText(
            style = SdsTheme.typography.subheaderText,
            color = SdsTheme.colors.subheaderText,
            textAlign = TextAlign.Center,

        )
    }
}
