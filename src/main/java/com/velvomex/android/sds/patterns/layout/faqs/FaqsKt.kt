package com.velvomex.android.sds.patterns.layout.faqs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Provides a reusable container for FAQ content.
 *
 * This composable renders a [title] using theme-aware typography and color tokens and invokes
 * the provided [content] slot for FAQ-specific items or sections.
 *
 * @param title The heading content rendered at the top of the layout.
 * @param content Composable slot that receives a [ColumnScope], allowing callers to place
 * child composables in order.
 */
@Composable
fun Faqs(
    title: RichTextContent,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // spacedBy puts a medium gap between the header and each item the content slot emits.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header gets horizontal padding, so content items supply their own insets.
        title.renderText(
            style = SdsTheme.typography.header,
            color = SdsTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.large),
        )

        // Content runs in this column's scope, so its children stack below the header in call
        // order.
        content()
    }
}
