/*
 * Builds the disclosure text for a tier: a tier the selector reports as core gets the clearing
 * disclosure, and any other tier gets the partner disclosure. The selector then chooses between
 * that text and a heading string.
 */
package com.velvomex.productaddon.retire.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.util.CheckingDisclosureSelector
import com.velvomex.utils.text.multiParagraph

/**
 * Factory that builds correct partner based disclosure text
 */
internal class DisclosureTextFactory constructor(
    private val bankPartnerUtils: CheckingDisclosureSelector, private val resources: Resources
) {

    private fun buildDisclosureText(tier: TierType): CharSequence {
        val disclosureRes =
            if (bankPartnerUtils.isCoreTier(tier)) {
                StyleIds.retired_disclosure_clearingUs
            } else {
                CommonStrings.retired_disclosure_partner
            }
        return multiParagraph(resources) {
            appendResources(disclosureRes)
        }
    }

    private fun getHeadingText(): String =
        resources.getString(StyleIds.retired_disclosure_headerSecCompliance)

    /**
     * Both tier texts are built before the selector runs. The second and third candidates are
     * identical, so the result is either the heading or that one disclosure text.
     */
    fun getDisclosureText(activePlatformType: TierType): CharSequence =
        bankPartnerUtils.selectByPartnerType(
            getHeadingText(),
            buildDisclosureText(activePlatformType),
            buildDisclosureText(activePlatformType)
        )
}
