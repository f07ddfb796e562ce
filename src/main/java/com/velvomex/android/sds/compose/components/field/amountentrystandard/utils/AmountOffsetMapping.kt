package com.velvomex.android.sds.compose.components.field.amountentrystandard.utils

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor offsets between the unformatted input and the formatted output. The map is built
 * once by matching each original character in the formatted text with an advancing pointer.
 *
 * Because the formatted output only inserts non-digit separators, the digit subsequence alone
 * uniquely identifies every position.
 */
internal class AmountOffsetMapping(
    originalText: String,
    formattedText: String,
) : OffsetMapping {
    private val originalLength = originalText.length
    private val offsetMap = buildOffsetMap(originalText, formattedText)

    private fun buildOffsetMap(
        original: String,
        formatted: String,
    ): List<Int> {
        val result = mutableListOf<Int>()
        var searchFrom = 0
        for (char in original) {
            val matchIndex = formatted.indexOf(char, startIndex = searchFrom)
            // If any original character is missing, the map is empty and end-of-text offsets map
            // to 0.
            if (matchIndex == -1) return emptyList()
            result.add(matchIndex)
            searchFrom = matchIndex + 1
        }
        return result
    }

    override fun originalToTransformed(offset: Int): Int =
        if (offset >= originalLength) {
            // At or past the end, the cursor goes just after the last mapped character. "1234" to
            // "1,234" gives the map [0,2,3,4], so offset 4 maps to 5.
            offsetMap.lastOrNull()?.plus(1) ?: 0
        } else {
            offsetMap[offset]
        }

    override fun transformedToOriginal(offset: Int): Int {
        // Each transformed offset maps to the first original character at or after it. In "1,234",
        // offset 1 (before the comma) maps to original 1.
        val index = offsetMap.indexOfFirst { it >= offset }
        return if (index == -1) originalLength else index
    }
}
