/*
 * Renders its RichText with an optional variable style. The default content returns null, which
 * leaves variables unstyled; links still get their url annotations.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

open class VariableBuilder(private val text: RichText) {

    internal var content: @Composable () -> TextStyle? = { null }

    @Composable
    fun build(): AnnotatedString {
        return text.buildStyledAnnotatedString(content())
    }
}
