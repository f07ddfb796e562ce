/*
 * Builds the legal disclaimer text for the invest card screen. It loads the card disclosure string
 * and assembles a multi-paragraph block of intro sentences, two terms links and a common
 * disclaimer paragraph, then hands both to CheckingDisclosureSelector, whose result is returned.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.common.StockBackCardTermsLink
import com.velvomex.banjo.common.StockBackCardTermsLinkAlt
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.CheckingDisclosureSelector
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.utils.text.multiParagraph

class BankPartnerDisclaimerFactory(
    private val bankPartnerUtils: CheckingDisclosureSelector,
    private val resources: Resources
) {
   fun createLegalDisclaimer(urlClickListener: (String) -> Unit): CharSequence {
        val disclosures = resources
            .getString(InvestCardStrings.cardDisclosure)

        val branchText = multiParagraph(resources) {
            // Both terms links pass their clicked target to urlClickListener as a String, so the
            // caller handles navigation.
            appendSentences(
                StringResources2.disclaimerIntro.resourceString(),
                appendBanjoResource(StockBackCardTermsLinkAlt { urlClickListener(it.toString()) }),
                appendBanjoResource(StockBackCardTermsLink { urlClickListener(it.toString()) })
            )

            appendResources(CommonStrings.disclaimerParagraph)
        }

        // Whatever getDisclosure picks or builds from the two texts is returned unchanged.
        return bankPartnerUtils.getDisclosure(disclosures, branchText)
    }
}
