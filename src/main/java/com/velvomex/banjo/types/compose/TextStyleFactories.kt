/*
 * Styles content inline; the receiver itself is modified and returned, not a copy.
 */
package com.velvomex.banjo.types.compose

import androidx.compose.runtime.Composable

@Composable
fun RichTextContent.stylized(builder: TextStyleBuilder.() -> Unit): RichTextContent {
    return TextStyleBuilder(this).apply(builder).build()
}
