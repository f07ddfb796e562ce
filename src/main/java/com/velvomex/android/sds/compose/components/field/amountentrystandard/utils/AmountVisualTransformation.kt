package com.velvomex.android.sds.compose.components.field.amountentrystandard.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats the displayed text with thousands separators while the underlying content
 * remains a plain numeric string.
 */
internal class AmountVisualTransformation : VisualTransformation {
    /**
     * Locale symbols are captured once, when this transformation is created.
     */
    private val formatter = AmountFormatter()

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val formatted = formatter.format(original)
        val transformed = AnnotatedString(formatted, text.spanStyles, text.paragraphStyles)
        // The mapping is rebuilt on every call because separator positions depend on the current
        // text.
        return TransformedText(transformed, AmountOffsetMapping(original, formatted))
    }
}
