/*
 * Wraps the foundation ClickableText so it takes a TextContent, resolves a single style and can
 * upper-case the text before handing it on. onClick receives the character offset that was tapped.
 */
package com.velvomex.ui.components.content.base

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import com.velvomex.banjo.types.compose.TextContent

@Composable
fun ClickableText(
    text: TextContent,
    textStyle: TextStyle,
    textColor: Color,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isAllCaps: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // A style carried by the text content wins over the given style and color
    val resolvedTextStyle = text.textStyle?.invoke()
        ?: textStyle.merge(TextStyle(color = textColor, textAlign = textAlign))
    // When the content style wins, textAlign is dropped along with textColor. Upper-casing works
    // on the annotated string, so its spans and annotations stay attached.
    ClickableText(
        text = if (isAllCaps) text.value.toUpperCase() else text.value,
        modifier = modifier,
        style = resolvedTextStyle,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = onClick,
    )
}
