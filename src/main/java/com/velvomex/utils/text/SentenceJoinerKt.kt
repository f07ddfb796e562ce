package com.velvomex.utils.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.utils.span.joinSpannedArray

/**
 * Resolves string resources and joins them into a single string, separated by spaces.
 *
 * @param resources - The application [Resources] to use to resolve the string resources.
 * @param sentences The [StringRes] references to join.
 * @return The joined string.
 */
internal fun joinResources(
    resources: Resources,
    @StringRes vararg sentences: Int,
): CharSequence {
    // getString returns plain text, so styling in the resources is dropped. An empty vararg yields
    // an empty string.
    return sentences.joinToString(separator = " ") { resources.getString(it) }
}

/**
 * Joins the given sentences into a single string, separated by spaces.
 *
 * @param sentences The sentences to join.
 * @param useSpans Whether to join the sentences as spanned text.
 * @return The joined string.
 */
internal fun joinSentences(
    vararg sentences: CharSequence,
    useSpans: Boolean = true,
): CharSequence {
    // Plain joinToString calls toString on each sentence, which discards any spans they carry.
    return if (useSpans) {
        sentences.joinSpannedArray(" ")
    } else {
        sentences.joinToString(" ")
    }
}
