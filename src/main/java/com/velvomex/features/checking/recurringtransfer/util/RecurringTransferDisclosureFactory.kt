/*
 * Builds the recurring-transfer value-proposition texts from string resources: a two-paragraph
 * disclosure, a title and a subtitle.
 */
package com.velvomex.features.checking.recurringtransfer.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.text.multiParagraph

class RecurringTransferDisclosureFactory(
    private val resources: Resources,
) {
    fun makeDirectDepositValuePropDisclosure(): CharSequence =
        multiParagraph(resources) {
            paragraph(
                StringResources.direct_deposit_disclosure,
                BanjoStrings.mdd_repetitive_disclaimer_fee_statement,
            )
            // The second paragraph reuses the header title resource that getTitle also returns,
            // followed by the disclaimer text.
            paragraph(
                BanjoStrings.value_prop_header_title,
                BanjoStrings.mdd_br_disclaimer_text,
            )
        }

    /**
     * Resolved through Resources on every call rather than cached, so each call reads the string
     * afresh.
     */
    fun getTitle(): CharSequence = resources.getString(BanjoStrings.value_prop_header_title)

    fun getSubtitle(): CharSequence = resources.getString(BanjoStrings.mdd_description_text)
}
