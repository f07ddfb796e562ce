/*
 * Holds optional variable and link builders and renders its RichText with whichever styles were
 * set; unset builders leave their pieces unstyled.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

open class RichTextBuilder(internal val text: RichText) {

    internal var variableBuilder: VariableBuilder? = null

    internal var linkBuilder: LinkBuilder? = null

    /**
     * The style lambdas are composable, so they run here, inside the caller's composition.
     */
    @Composable
    fun build(): AnnotatedString = text.buildStyledAnnotatedString(
        variableTextStyle = variableBuilder?.content?.invoke(),
        linkTextStyle = linkBuilder?.linkTextStyle?.invoke()
    )
}
