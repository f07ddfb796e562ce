/*
 * Builds the bank link disclosure as multi-paragraph text from two string resources, with the
 * private helper appending each paragraph to the builder.
 */
package com.velvomex.flows.banklink.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.utils.text.TextBuilder
import com.velvomex.utils.text.multiParagraph

class DisclosureTextProvider(private val resources: Resources) {

    fun buildDisclosureText(): CharSequence = multiParagraph(resources) {
        addDisclosureParagraphs(this)
    }

    private fun addDisclosureParagraphs(
        textBuilder: TextBuilder,
    ) {
        // The order of these appends sets the order of the paragraphs in the result.
        textBuilder.appendResources(CommonStrings.disclosureFirstParagraph)
        textBuilder.appendResources(CommonStrings.disclosureSecondParagraph)
    }
}
