@file:JvmName("RichTextVariables")

package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable

/**
 * [builder] should be used to configure the styling of variables.
 *
 * Link styling and listener are configured separately inside [richTextWithLinks].
 *
 * @param builder style information
 */
@Composable
fun RichText.buildVariableText(builder: (VariableBuilder.() -> Unit)? = null): RichTextContent {
    if (builder == null) return RichTextContent.RichText(buildAnnotatedString())

    // Only variables are styled; links keep their url annotation but get no link style.
    val variableBuilder = VariableBuilder(this).apply(builder)
    return RichTextContent.RichText(variableBuilder.build())
}
