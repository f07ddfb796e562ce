package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import java.net.URL

/**
 * Builder used for creating formatted/linked text
 * for use inside of [RichTextBuilder]
 */
data class LinkBuilder(private val text: RichText) {

    /**
     * A composable lambda, so the style is resolved during build's composition.
     */
    lateinit var linkTextStyle: @Composable () -> TextStyle

    lateinit var clickListener: (String) -> Unit

    fun linkStyle(style: @Composable () -> TextStyle) {
        linkTextStyle = style
    }

    fun onClick(listener: (String) -> Unit) {
        clickListener = listener
    }

    /**
     * [linkStyle] and [onClick] as the disclosure factories' callers spell them; the clicked
     * annotation's url reaches [listener] as a URL.
     */
    fun textStyle(style: @Composable () -> TextStyle) = linkStyle(style)

    fun onUrlClick(listener: (URL) -> Unit) = onClick { listener(URL(it)) }

    /**
     * @return annotated string—i.e. variables and links have been replaced
     */
    @Composable
    fun build(): AnnotatedString {
        // Throws IllegalStateException unless the configuring lambda assigned both lateinit
        // properties.
        check(::linkTextStyle.isInitialized) { "linkTextStyle is a required parameter." }
        check(::clickListener.isInitialized) { "clickListener is a required parameter." }
        return text.buildStyledAnnotatedString(linkTextStyle = linkTextStyle())
    }
}
