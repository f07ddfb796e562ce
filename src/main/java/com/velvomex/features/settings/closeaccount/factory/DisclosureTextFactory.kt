/*
 * Builds disclosure text for the account-closing screens from two shared disclosure paragraphs,
 * using the multi-paragraph text builder. Both public methods append the same two resources in the
 * same order, so they produce equal text.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.utils.text.TextBuilder
import com.velvomex.utils.text.multiParagraph

class DisclosureTextFactory(private val resources: Resources) {

    /**
     * The first paragraph is appended before the second, and that order is the order in the
     * output.
     */
    private fun addDisclosureParagraphs(builder: TextBuilder) {
        builder.appendResources(CommonStrings.disclosureFirstParagraph)
        builder.appendResources(CommonStrings.disclosureSecondParagraph)
    }

    private fun addDisclosureBodyParagraphs(builder: TextBuilder) {
        builder.appendResources(CommonStrings.disclosureFirstParagraph)
        builder.appendResources(CommonStrings.disclosureSecondParagraph)
    }

    fun getDisclosureText(): CharSequence =
        multiParagraph(resources) {
            addDisclosureParagraphs(this)
        }

    fun getDisclosureSummary(): CharSequence =
        multiParagraph(resources) {
            addDisclosureBodyParagraphs(this)
        }
}
