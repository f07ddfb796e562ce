/*
 * Lays out a centered vertical stack for a value proposition: a caller-supplied asset, a centered
 * title header, an optional caller slot, then optional small secondary legal text, spaced by the
 * theme's medium spacing.
 */
package com.velvomex.android.sds.patterns.layout.valueprop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
private fun LegalValueProp(
    asset: @Composable () -> Unit,
    header: TextContent,
    legal: TextContent? = null,
    slot: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        asset()
        Text(
            text = header,
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
        // Slot and legal are skipped when null; spacedBy only puts gaps between children that are
        // actually placed, so a missing part leaves no empty gap.
        slot?.invoke()
        legal?.let {
            Text(
                text = it,
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}
