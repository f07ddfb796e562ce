/*
 * Collects paragraphs and joins them with blank lines into one CharSequence. Each append call adds
 * one paragraph built from strings or string resource IDs separated by spaces. build then joins
 * the paragraphs with the spanned join helper when paragraphBreaks is set, and with a plain string
 * join otherwise.
 */
package com.velvomex.utils.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.utils.span.joinSpanned

open class TextBuilder(private val resources: Resources, private val paragraphBreaks: Boolean) {

    private val sentences = mutableListOf<CharSequence>()

    fun build(): CharSequence {
        return if (paragraphBreaks) {
            sentences.joinSpanned("\n\n")
        } else {
            sentences.joinToString("\n\n")
        }
    }

    /**
     * Only resolves and returns the text; nothing is added to the paragraphs.
     */
    fun appendBanjoResource(banjoResource: ResourceTextFormatter): CharSequence {
        return resources.resolveText(banjoResource)
    }

    fun Int.resourceString(): CharSequence  = resources.getString(this)

    fun appendResources(
        @StringRes vararg sentences: Int
    ) {
        this.sentences.add(joinResources(resources, *sentences))
    }

    fun appendSentences(vararg sentences: CharSequence) {
        // Sentences inside the paragraph follow the same spanned-or-plain choice as build.
        this.sentences.add(joinSentences(*sentences, useSpans = paragraphBreaks))
    }

    companion object
}
