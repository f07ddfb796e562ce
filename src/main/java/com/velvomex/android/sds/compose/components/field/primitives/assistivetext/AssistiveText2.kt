package com.velvomex.android.sds.compose.components.field.primitives.assistivetext

import com.velvomex.banjo.types.compose.RichTextContent

sealed class AssistiveText(private val rendersContent: RichTextContent) {

    data class ErrorText(private val text: RichTextContent) :
        AssistiveText(rendersContent = text) {

        /** An error message given as plain text. */
        constructor(text: String) : this(RichTextContent.TextContent(text))

        fun getText() = text

        /**
         * Prints the type as Error, not ErrorText, so logs differ from the class name.
         */
        override fun toString() = "Error(text=$text)"
    }
}

/**
 * The assistive text under a field, by its other name.
 */
typealias AssistiveText2 = AssistiveText
