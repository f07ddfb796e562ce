package com.velvomex.android.sds.compose.components.content.base

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.RichTextContent
import java.net.URL

/**
 * Design system text component.
 *
 * Text components can be used to present information to a user within a composable.
 * A [RichTextContent.RichTextWithLink] is rendered as clickable text that opens its URL annotation.
 *
 * @param text The [TextContent] that should be displayed in the text component.
 * @param style The [TextStyle] used when [text] has no style of its own.
 * @param color The [Color] merged into [style] when [text] has no style of its own.
 * @param modifier The [Modifier] that should be applied to the text component.
 * @param textAlign Text alignment as applied to the text.
 * @param overflow How text that overflows its allotted area is treated.
 * @param maxLines Maximum number of lines for the text.
 * @param minLines Minimum number of lines for the text.
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * A callback providing a text layout result.
 * @param isAllCaps Whether or not the text should be rendered as all caps.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun Text(
    text: TextContent,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isAllCaps: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // When the content carries its own style, it replaces style entirely, and color and
    // textAlign are then ignored.
    val contextStyle = text.textStyle?.invoke() ?: style.merge(
        TextStyle(
            color = color,
            textAlign = textAlign,
        ),
    )
    // The value is an AnnotatedString, which is what allows URL annotation lookup and upper-casing
    // below.
    val value = text.value
    // The smart cast to Link is what makes text.onClick reachable inside the click handler.
    if (text is RichTextContent.RichTextWithLink) {
        // minLines is not passed here, so link text uses ClickableText's default line minimum.
        ClickableText(
            text = if (isAllCaps) value.toUpperCase() else value,
            modifier = modifier,
            style = contextStyle,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        ) { offset ->
            value.getUrlAnnotations(offset, offset).firstOrNull()?.let {
                // Only the first URL annotation at the tapped offset is used, and a tap outside
                // any annotation does nothing. A malformed url string makes the URL constructor
                // throw a MalformedURLException inside the click handler.
                text.onLinkClick(it.item.url)
            }
        }
    } else {
        // Only this branch applies minLines.
        BasicText(
            text = if (isAllCaps) value.toUpperCase() else value,
            modifier = modifier,
            style = contextStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}

/**
 * Design system text component.
 *
 * Text components can be used to present information to a user within a composable.
 *
 * @param text The string that should be displayed in the text component.
 * @param style The [TextStyle] used to style the text.
 * @param color The [Color] merged into [style].
 * @param modifier The [Modifier] that should be applied to the text component.
 * @param textAlign Text alignment as applied to the text.
 * @param overflow How text that overflows its allotted area is treated.
 * @param maxLines Maximum number of lines for the text.
 * @param minLines Minimum number of lines for the text.
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * A callback providing a text layout result.
 * @param isAllCaps Whether or not the text should be rendered as all caps.
 */
@Composable
internal fun Text(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isAllCaps: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The string is upper-cased here with Locale.current, and isAllCaps is not forwarded, so the
    // content is never upper-cased twice. With isAllCaps true, "abc" is wrapped as "ABC".
    Text(
        text = rememberText(text = if (isAllCaps) text.toUpperCase(Locale.current) else text),
        style = style,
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
 * Remembers [text] as a [RichTextContent.RichText], recreated when [text] changes.
 */
@Composable
fun rememberText(
    text: String,
): RichTextContent.RichText = remember(text) {
    // The wrapper is keyed on the final string, so it is rebuilt only when that string changes.
    // The same text keeps the same instance across recompositions.
    RichTextContent.RichText(AnnotatedString(text))
}
