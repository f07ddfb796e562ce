/*
 * Renders an agent chat message as a full-width row holding a surface bubble. While the message
 * text is empty it shows a circular loader. Otherwise it shows body text in which link titles
 * become clickable. linkableText pulls (title, url) pairs from the raw string and wraps each title
 * occurrence in {{ }} placeholders. It then builds StyledText whose links the remembered builder
 * styles and routes to onLinkClick. When no links are found, the original text is returned
 * unchanged.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.loader.indeterminate.LoaderIndeterminateCircular
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderVariant
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.banjo.types.compose.LinkBuilder as LinkAnnotator
import com.velvomex.banjo.types.compose.StyledText
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.TextLink
import com.velvomex.banjo.types.compose.toTextContent
import com.velvomex.features.ai.chat.util.AgentLinkUtils
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens
import java.net.URL

@Composable
fun AgentInteraction(
    text: TextContent,
    modifier: Modifier = Modifier,
    interactionId: String? = null,
    onLinkClick: (URL) -> Unit = {}
) {
    // The builder is remembered per onLinkClick, so a new callback yields a new lambda. It sets
    // link typography and the click handler on each annotator.
    val linkBuilder = remember(onLinkClick) {
        { link: LinkAnnotator ->
            link.style { AppTheme.typography().link() }
            link.onClick(onLinkClick)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = AppTheme.spacing().layout().endInset()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SurfaceBase(
            shape = ShapeTokens.surface(),
            color = AppTheme.colors().surface()
        ) {
            Box(
                modifier = Modifier.padding(AppTheme.spacing().component().contentPadding())
            ) {
                // Empty text shows only the loader, and return@Box leaves the Box content so Text
                // is skipped.
                if (text.value.isEmpty()) {
                    LoaderIndeterminateCircular(
                        variant = LoaderVariant.Gradient(), size = LoaderSize.Medium
                    )
                    return@Box
                }
                Text(
                    text = linkableText(text, linkBuilder),
                    style = AppTheme.typography().body(),
                    color = AppTheme.colors().text()
                )
            }
        }
    }
}

@Composable
fun linkableText(
    text: TextContent,
    builder: LinkAnnotator.() -> Unit
): TextContent = remember(text) {
    val urlLinks = AgentLinkUtils.extractLinks(text.value.text)
    // Returning null here makes the trailing elvis fall back to the original text.
    if (urlLinks.isEmpty()) return@remember null
    // Wrap each link title in {{ }} placeholders
    val titles = urlLinks.map { (title, _) -> title }.distinct().sortedByDescending { it.length }
    // Regex.escape makes each title match literally even if it contains regex metacharacters.
    val cleanText = Regex(titles.joinToString("|") { Regex.escape(it) })
        .replace(text.value.text) { "{{${it.value}}}" }
    StyledText(
        text = cleanText,
        textLinks = urlLinks.map { (title, url) ->
            TextLink(title, title, URL(url))
        }
    )
}?.toTextContent(builder) ?: text
