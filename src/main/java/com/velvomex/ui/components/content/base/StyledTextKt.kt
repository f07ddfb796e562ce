/*
 * Draws a rich text value as clickable Compose text and passes each click's character offset and
 * each layout result back to the caller. When isPlain is set, the annotations are dropped and only
 * the raw characters are shown.
 */
package com.velvomex.ui.components.content.base

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * The offset given to onClick indexes the string that is actually displayed, which is the
 * span-free copy when isPlain is true.
 */
@Composable
fun StyledText(
    text: RichTextContent,
    textStyle: TextStyle,
    color: Color,
    onClick: (offset: Int) -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isPlain: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // softWrap is fixed to false, so text never wraps at the available width and breaks only at
    // explicit line breaks; overflow and maxLines then decide how any excess is cut.
    ClickableText(
        text = (if (isPlain) AnnotatedString(text.value.text) else text.value),
        modifier = modifier,
        // A style supplied by the content itself wins over the passed style, color and alignment
        style = text.textStyle?.invoke()
            ?: textStyle.merge(
                TextStyle(
                    color = color,
                    textAlign = textAlign
                )
            ),
        softWrap = false,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = onClick
    )
}
