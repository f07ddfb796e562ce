/*
 * Turns a text content model into styled text by applying its style ranges one after another,
 * bolding BOLD ranges and leaving UNKNOWN ones untouched.
 */
package com.velvomex.features.checking.home.util

import com.velvomex.features.checking.integration.model.home.TextContent
import com.velvomex.features.checking.integration.model.home.feed.ContentTextStyleType
import com.velvomex.utils.span.SpanTextFormatter

class ContentTextFormatter {

    /**
     * Must be assigned before formatContent meets a BOLD style, or accessing it throws.
     */
    lateinit var spanUtils: SpanTextFormatter

    fun formatContent(
        contentText: TextContent
    ): CharSequence {
        var formattedText = contentText.content as CharSequence
        for (style in contentText.textStyles) {
            when (style.style) {
                ContentTextStyleType.BOLD -> {
                    // Offsets index the text returned by earlier styles; a start plus length past
                    // its end makes subSequence throw.
                    formattedText = spanUtils.boldSubText(
                        formattedText,
                        formattedText.subSequence(style.start, style.start + style.length).toString()
                    )
                }
                ContentTextStyleType.UNKNOWN -> Unit //Do Nothing
            }
        }

        return formattedText
    }
}
