/*
 * Composables that draw a RichTextContent with a resolved style, optional uppercasing and, for
 * linked content, tap handling that opens URL annotations. The string, receiver and BaseText
 * variants all end in the main renderText, which picks the style and decides between clickable and
 * plain text.
 */
package com.velvomex.android.sds.compose.components.content.base

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import com.velvomex.banjo.types.compose.RichTextContent
import java.net.URL

@OptIn(ExperimentalTextApi::class)
@Composable
public fun renderText(
    text: RichTextContent,
    textStyle: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    allCaps: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // A style supplied by the content replaces the given one; otherwise color and alignment are merged in.
    val mergedStyle =
        text.textStyle?.invoke()
            ?: textStyle.merge(
                TextStyle(
                    color = color,
                    textAlign = textAlign,
                )
            )
    // When allCaps is set, both branches below uppercase this AnnotatedString, but the click
    // handler still looks up annotations in the original value.
    val value = text.value

    // Only LinkedContent gets tap handling; every other kind is drawn as plain, non-clickable
    // text.
    if (text is RichTextContent.LinkedContent) {
        // This branch is given no minLines, so minLines only takes effect for non-linked content.
        ClickableText(
            text = if (allCaps) value.toUpperCase() else value,
            modifier = modifier,
            style = mergedStyle,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = { offset ->
                val annotation =
                    value.getUrlAnnotations(offset, offset).firstOrNull() ?: return@ClickableText
                val url =
                    try { URL(annotation.item.url) } catch (e: java.net.MalformedURLException) { return@ClickableText }
                text.onLinkClick(url)
            },
        )
    } else {
        BasicText(
            text = if (allCaps) value.toUpperCase() else value,
            modifier = modifier,
            style = mergedStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}

/**
 * [renderText] with the content as receiver.
 */
@Composable
public fun RichTextContent.renderText(
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Overflow, minLines, allCaps and onTextLayout keep renderText's defaults: clip, one line, no
    // uppercasing and a no-op callback.
    renderText(this, style, color, modifier, textAlign, maxLines = maxLines)
}

/**
 * [renderText] with the content as receiver, in [overrideColor].
 */
@Composable
public fun RichTextContent.renderText(textStyle: TextStyle, overrideColor: Color) {
    // overrideColor only applies when the content carries no style of its own, because a content
    // style replaces the merged one.
    renderText(this, textStyle, overrideColor)
}

/**
 * Wraps a plain string as content so it goes through the same rendering as rich text.
 */
@Composable
public fun renderString(
    text: String,
    textStyle: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    allCaps: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Uppercasing here uses the current locale list before wrapping, so allCaps is not forwarded
    // and the text is not uppercased twice.
    renderText(
        text = rememberAnnotatedText(if (allCaps) text.toUpperCase(LocaleList.current) else text),
        textStyle = textStyle,
        color = color,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Keyed on the string, so recompositions with the same text reuse one TextContent2 instance, and a
 * changed string makes a new one.
 */
@Composable
public fun rememberAnnotatedText(text: String): RichTextContent.TextContent2 =
    remember(text) { RichTextContent.TextContent2(text) }

/**
 * [renderText] by the name some screens use.
 */
@Composable
public fun BaseText(text: RichTextContent, textStyle: TextStyle, color: Color, modifier: Modifier = Modifier) {
    // Alignment, overflow and line limits take renderText's defaults.
    renderText(text, textStyle, color, modifier)
}
