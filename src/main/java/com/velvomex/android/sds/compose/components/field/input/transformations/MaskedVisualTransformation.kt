package com.velvomex.android.sds.compose.components.field.input.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

// In the mask, '#' marks a position filled from the input; every other character is inserted as-is
class MaskedVisualTransformation(val mask: String) : VisualTransformation {
    val placeholderCount = mask.indices.count { mask[it] == '#' }
    private val literalIndices = mask.indices.filter { mask[it] != '#' }

    private val offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Negative offsets map as if positive; zero stays at the start.
            val absOffset = offset.absoluteValue
            return when (absOffset == 0) {
                true -> 0
                false -> {
                    // Entry i counts the '#' in the first i mask characters; "(###) ###" gives
                    // 0,0,1,2,3,3,3,4,5,6, so offset 3 maps to 4, after "(123".
                    val reachedIndex = mask.withIndex().runningFold(0) { counter, mask ->
                        if (mask.value == '#')
                            counter + 1
                        else
                            counter
                    }.indexOfFirst { counter ->
                        counter >= absOffset
                    }
                    // The prefix stops before the mask character that reaches the offset; if none does, overflow input follows the whole mask
                    if (reachedIndex == -1) mask.length + absOffset - placeholderCount else mask.substring(0, reachedIndex - 1).length + 1
                }
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Counts placeholders before the cursor, plus unmasked characters past the mask; offset 6 in "(###) ###" maps back to 3.
            val absOffset = offset.absoluteValue
            return mask.take(absOffset).count { it == '#' } + (absOffset - mask.length).coerceAtLeast(0)
        }

    }

    override fun filter(text: AnnotatedString): TransformedText {
        var maskIndex = 0
        val transformedText = buildString {
            for (c in text.indices) {
                // Literals are emitted only ahead of an input character, so "123" shows as "(123"
                // with no ")". Input longer than the mask is appended unmasked.
                while (literalIndices.contains(maskIndex)) {
                    append(mask[maskIndex])
                    maskIndex += 1
                }
                append(text[c])
                maskIndex += 1
            }
        }
        return TransformedText(
            AnnotatedString(transformedText), offsetMapping
        )
    }
}
