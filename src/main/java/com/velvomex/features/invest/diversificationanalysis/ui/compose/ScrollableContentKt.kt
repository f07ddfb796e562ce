/*
 * Renders a vertically scrollable column, padded horizontally by the theme margin, holding one
 * secondary-colored body text built from the disclosure title. The caller passes in the
 * ScrollState, so the scroll position is kept outside this composable.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun ScrollableContent(scrollState: ScrollState) {
    val spacing = SdsTheme.spatial.spacing
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(
                horizontal = spacing.margin,
            ),
        verticalArrangement = Arrangement.spacedBy(spacing.contentGap),
    ) {
        // This is the only child, so the contentGap spacing has no visible effect until a second
        // item is added.
        renderText(
            DisclosureComponents.stockRoundUpsTitle(),
            SdsTheme.typography.body,
            SdsTheme.colors.textSecondary,
        )
    }
}
