package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.common.DepositAccountFeesLink
import com.velvomex.banjo.common.StockBackCardTermsLinkAlt
import com.velvomex.utils.text.multiParagraph

/**
 * Factory responsible for generating disclosure text for the registration flow.
 *
 * This factory uses a [Resources] instance to build formatted disclosure text from resource
 * strings and banjo links for the stock back terms and the deposit account fees.
 */
class DisclosureTextFactory(
    private val resources: Resources
) {

    /**
     * Builds the disclosure text; [onUrlClick] is called when one of its links is tapped.
     */
    fun createDisclosureText(onUrlClick: (link: String) -> Unit): CharSequence =
        multiParagraph(resources) {
            // Paragraphs appear in call order: intro, stock back terms, deposit fees, then body
            // and closing.
            appendResources(CommonStrings.disclosureIntro)
            // The lead sentence and its link form one paragraph. Tapping the link passes it to
            // onUrlClick.
            appendSentences(
                CommonStrings.stockBackTermsLead.resourceString(),
                this.appendBanjoResource(StockBackCardTermsLinkAlt { onUrlClick(it.toString()) })
            )
            // Both links share onUrlClick, so the callback must handle either link.
            appendSentences(
                CommonStrings.depositFeesLead.resourceString(),
                this.appendBanjoResource(DepositAccountFeesLink { onUrlClick(it.orEmpty()) })
            )
            appendResources(CommonStrings.disclosureBody, CommonStrings.disclosureClosing)
        }
}
