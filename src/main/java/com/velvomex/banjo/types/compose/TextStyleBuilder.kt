/*
 * Attaches a composable text style to an existing RichTextContent. textStyle must be set before
 * build, which mutates that same content and returns it.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

open class TextStyleBuilder(private val content: RichTextContent) {

    /**
     * If build runs before this is set, it throws UninitializedPropertyAccessException.
     */
    lateinit var textStyle: @Composable () -> TextStyle

    fun textStyle(style: @Composable () -> TextStyle) {
        textStyle = style
    }

    @Composable
    fun build(): RichTextContent = content.apply {
        textStyle = this@TextStyleBuilder.textStyle
    }
}
