package com.velvomex.android.sds.compose.components.content.legalstring

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * LegalString component displays a structured text string with an optional footnote.
 * It supports rich text formatting and allows customization of the text properties.
 *
 * @param text The rich text content to be displayed.
 * @param color The color of the text (default is from SdsTheme.colors.legalText).
 * @param footnote An optional footnote to display before the main text.
 * @param maxLines The maximum number of lines to display for the text.
 */
@Composable
fun LegalString(
    text: RichTextContent,
    color: Color = SdsTheme.colors.legalText,
    footnote: Footnote? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Only the body receives maxLines. The footnote uses TextBody's unlimited default.
    if (footnote != null) {
        Row {
            TextBody(footnote.getTextContent(), color)
            TextBody(text, color, maxLines)
        }
    } else {
        TextBody(text, color, maxLines)
    }
}

/**
 * maxLines defaults to Int.MAX_VALUE, meaning no line limit, so footnotes are never truncated.
 */
@Composable
private fun TextBody(
    text: RichTextContent,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
) {
    renderText(
        text = text,
        textStyle = SdsTheme.typography.legalStandard,
        color = color,
        maxLines = maxLines,
    )
}
