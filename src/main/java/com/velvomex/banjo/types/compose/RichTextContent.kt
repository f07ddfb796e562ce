/*
 * Defines displayable text values: each variant exposes an AnnotatedString as value, plus an
 * optional, mutable text style. Text, TextContent and TextContent2 wrap a plain string with no
 * annotations, and RichText wraps an annotated string that is already built. RichTextWithLink and
 * LinkedContent also carry a click handler, which receives the annotation's url as a String or as
 * a URL. textStyle starts as null in every variant and is set later, for example by
 * TextStyleBuilder.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import java.net.URL

/**
 * Content specifying text and an optional styling ([textStyle]).
 */
interface RichTextContent {

    /**
     * @return styled annotated string
     */
    val value: AnnotatedString

    var textStyle: (@Composable () -> TextStyle)?

    data class Text(
        private val string: String
    ) : RichTextContent {
        // Because it is declared in the body, equals, hashCode and copy ignore it, and a copy
        // starts again with null.
        override var textStyle: (@Composable () -> TextStyle)? = null

        // Built once, when the object is constructed.
        override val value: AnnotatedString = AnnotatedString(string)
    }

    /**
     * Plain text, as most callers spell [Text].
     */
    data class TextContent(
        private val text: String
    ) : RichTextContent {
        override var textStyle: (@Composable () -> TextStyle)? = null

        override val value: AnnotatedString = AnnotatedString(text)
    }

    /**
     * Plain text, as most callers spell [Text].
     */
    data class TextContent2(
        private val text: String
    ) : RichTextContent {
        override var textStyle: (@Composable () -> TextStyle)? = null

        override val value: AnnotatedString = AnnotatedString(text)
    }

    /**
     * Rich content containing annotations
     */
    data class RichText(
        private val annotatedString: AnnotatedString
    ) : RichTextContent {
        override var textStyle: (@Composable () -> TextStyle)? = null

        override val value: AnnotatedString = annotatedString
    }

    /**
     * onLinkClick is a constructor property, so equality also compares the lambda.
     */
    data class RichTextWithLink(
        private val annotatedString: AnnotatedString,
        val onLinkClick: (String) -> Unit
    ) : RichTextContent {
        override var textStyle: (@Composable () -> TextStyle)? = null
        override val value: AnnotatedString = annotatedString
    }

    /**
     * Rich content whose URL annotations are opened through [onLinkClick].
     */
    data class LinkedContent(
        private val annotatedString: AnnotatedString,
        val onLinkClick: (URL) -> Unit
    ) : RichTextContent {
        override var textStyle: (@Composable () -> TextStyle)? = null
        override val value: AnnotatedString = annotatedString
    }
}
