/*
 * Joins several sentences into one space-separated text, read either from string resource ids or
 * from given character sequences.
 */
package com.velvomex.utils.text

import android.content.res.Resources
import com.velvomex.utils.span.joinSpannedArray

fun joinResourceStrings(resources: Resources, vararg sentences: Int): CharSequence = sentences.joinToString(
    separator = " ",
    transform = { sentenceId ->
        resources.getString(sentenceId)
    }
)

/**
 * The false branch returns a plain String built by joinToString.
 */
fun joinSequences(sentences: Array<CharSequence>, withSpace: Boolean = true): CharSequence = if (withSpace) {
    sentences.joinSpannedArray(" ")
} else {
    sentences.joinToString(separator = " ")
}
