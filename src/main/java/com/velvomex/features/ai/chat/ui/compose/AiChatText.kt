/*
 * Draws one chat bubble. It shows a loader while the text is empty, and otherwise shows the text
 * with its URLs turned into clickable links. linkifyText asks UrlExtractor for label and URL
 * pairs. It rewrites each label into a {{label}} placeholder and builds a RichText whose links the
 * LinkBuilder styles and wires to onUrlClick.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderBrush
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.richTextWithLinks
import com.velvomex.features.ai.chat.util.UrlExtractor
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import java.net.URL

@Composable
internal fun ChatText(
    text: RichTextContent,
    modifier: Modifier = Modifier,
    contentKey: String? = null,
    onUrlClick: (URL) -> Unit = {},
) {
    // Remembered with onUrlClick as its key, so the builder is rebuilt only when the callback
    // instance changes; the inner call hands the callback to the LinkBuilder.
    val linkBuilder = remember<LinkBuilder.() -> Unit>(onUrlClick) {
        {
            linkStyle { SdsTheme.typography.link }
            onUrlClick(onUrlClick)
        }
    }

    // The end padding leaves a gap on the trailing side so the bubble never spans the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = SdsTheme.spatial.layout.large),
    ) {
        SurfaceBase(
            shape = CornerRadius.cornerRadiusMedium,
            color = SdsTheme.colors.surfaceContainer,
        ) {
            Box(
                modifier = Modifier.padding(all = SdsTheme.spatial.padding.medium),
            ) {
                // Empty text shows an indeterminate loader instead of an empty bubble.
                if (text.value.isEmpty()) {
                    IndeterminateLoader(
                        brush = LoaderBrush.Gradient(),
                        size = LoaderSize.Medium,
                    )
                } else {
                    val linkedText = linkifyText(text, linkBuilder)
                    val baseStyle = SdsTheme.typography.body
                    val baseColor = SdsTheme.colors.textPrimary
                    linkedText.renderText(
                        style = baseStyle,
                        color = baseColor,
                    )
                }
            }
        }
    }
}

@Composable
public fun linkifyText(text: RichTextContent, builder: LinkBuilder.() -> Unit): RichTextContent {
    // The placeholder template and link list are rebuilt only when text changes.
    val richText = remember(text) {
        val links = UrlExtractor.extractUrls(text.value.text)
        // Null means no URLs were found, and the original text is returned unchanged.
        if (links.isEmpty()) {
            null
        } else {
            // Each link label becomes a {{label}} placeholder bound to its URL.
            var template = text.value.text
            // Longest labels come first because regex alternation tries options from left to
            // right. With labels a.com and a.com/x, the match becomes a.com/x instead of a.com
            // followed by a leftover /x.
            val labels = links.map { (label, _) -> label }.distinct().sortedByDescending { it.length }
            // Each label is escaped so characters such as dots match literally.
            template = Regex(labels.joinToString("|") { Regex.escape(it) })
                .replace(template) { "{{${it.value}}}" }
            // URL(url) throws MalformedURLException for a string it cannot parse.
            RichText(
                template,
                links = links.map { (label, url) -> LinkData(label, label, URL(url)) },
            )
        }
    }
    return richText?.let { richTextWithLinks(it, builder) } ?: text
}
