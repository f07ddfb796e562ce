package com.velvomex.features.checking.recurringtransfer.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.text.multiParagraph

/**
 * Provides local strings to be used in various recurring transfer views.
 */
class RecurringTransferStrings(private val resources: Resources) {

    /**
     * Returns the multi-paragraph text built from the local string resources.
     *
     * @return multi-paragraph texts
     */
    fun getMultiParagraphText(): CharSequence =
        resources.multiParagraph {
            // Call order sets paragraph order: the intro paragraph comes first, then the success
            // paragraph.
            appendResources(StringResources.introTitle, CommonStrings.introBody)
            appendResources(CommonStrings.successTitle, CommonStrings.successBody)
        }

    /**
     * Returns the title of a successful recurring transfer activation.
     */
    fun getTitle(): CharSequence = resources.getString(CommonStrings.successTitle)

    /**
     * Returns the description of a successful recurring transfer activation.
     */
    fun getDescription(): CharSequence = resources.getString(CommonStrings.successDescription)

}
