/*
 * Turns a template string into an AnnotatedString by splitting it on {{ and }} and replacing each
 * piece whose text equals a variable or link key. buildStyledAnnotatedString converts optional
 * TextStyles to SpanStyles and passes them to buildAnnotatedString. That method walks the pieces
 * in order, handing matches to appendVariable or appendLink and appending every other piece
 * unchanged. A link's text is wrapped in a UrlAnnotation, so a click handler can read the url back
 * out of the finished text.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle

/**
 * Text whose {{ key }} placeholders are replaced by [variables] and [links].
 */
data class RichText(
    val text: String,
    val variables: List<VariableData> = emptyList(),
    val links: List<Link> = emptyList()
) {

    /**
     * @return annotated string with variables and links inserted
     */
    fun buildAnnotatedString(
        variableStyle: SpanStyle? = null,
        linkStyle: SpanStyle? = null
    ): AnnotatedString {
        return AnnotatedString.Builder().apply {
            // Splitting on both markers alternates literal and key pieces: "Pay {{amt}} now" gives
            // ["Pay ", "amt", " now"]. Keys must match exactly, so "{{ amt }}" yields " amt ". A
            // literal piece that happens to equal a key is replaced too, because pieces are not
            // told apart by position.
            val formattedWords = text.split("{{", "}}")

            formattedWords.forEach { word ->
                val variable = variables.firstOrNull { it.key == word }
                val link = links.firstOrNull { it.key == word }
                when {
                    // Variables are checked before links, so a key shared by both renders as the
                    // variable; among duplicate keys, the first entry in its list wins.
                    variable != null -> appendVariable(variable, variableStyle)
                    link != null -> appendLink(link, linkStyle)
                    else -> append(word)
                }
            }
        }.toAnnotatedString()
    }

    /**
     * @return string representation of rich text, with styling
     */
    fun buildStyledAnnotatedString(
        variableTextStyle: TextStyle? = null,
        linkTextStyle: TextStyle? = null
    ): AnnotatedString {
        // A null TextStyle stays null, which leaves that kind of piece unstyled.
        return buildAnnotatedString(
            variableStyle = variableTextStyle?.toSpanStyle(),
            linkStyle = linkTextStyle?.toSpanStyle()
        )
    }

    private fun AnnotatedString.Builder.appendVariable(
        variable: VariableData,
        variableStyle: SpanStyle?
    ) {
        // The elvis branch runs only when variableStyle is null, because withStyle returns the
        // block's non-null Unit.
        variableStyle?.let {
            withStyle(it) { append(variable.formattedString) }
        } ?: append(variable.formattedString)
    }

    @OptIn(ExperimentalTextApi::class)
    private fun AnnotatedString.Builder.appendLink(
        link: Link,
        linkStyle: SpanStyle?
    ) {
        val url = link.url.toString()
        // The annotation covers exactly the link's display text and stores the url as a String;
        // click handlers match this string back to a Link.
        withAnnotation(UrlAnnotation(url)) {
            linkStyle?.let {
                withStyle(it) { append(link.formattedString) }
            } ?: append(link.formattedString)
        }
    }
}
