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

/**
 * The same, called with the text as first argument.
 */
@Composable
@JvmName("buildVariableTextOf")
fun buildVariableText(text: RichText, builder: (VariableBuilder.() -> Unit)?): RichTextContent =
    text.buildVariableText(builder)

/**
 * [modifiers] rewrites the text before its variables are inserted.
 */
@Composable
@JvmName("buildModifiedVariableText")
fun buildVariableText(text: RichText, modifiers: ((RichText) -> RichText)? = null): RichTextContent =
    (modifiers?.invoke(text) ?: text).buildVariableText()

/**
 * Variable text has no links, so a link click handler passed along is never called.
 */
@Composable
@JvmName("buildVariableTextIgnoringClicks")
fun buildVariableText(text: RichText, onLinkClick: ((Nothing) -> Unit)?): RichTextContent =
    text.buildVariableText()

/**
 * Variable text has no links, so a link click handler passed along is never called.
 */
@Composable
@JvmName("buildVariableTextIgnoringLinkClicks")
fun RichText.buildVariableText(onLinkClick: ((Nothing) -> Unit)?): RichTextContent = buildVariableText()
