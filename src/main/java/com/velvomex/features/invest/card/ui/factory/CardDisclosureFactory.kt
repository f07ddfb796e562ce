package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.banjo.common.PrivacyPolicyLink as PrivacyLinkSpan
import com.velvomex.banjo.common.TermsLinkSpan
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.CheckingDisclosureSelector as BankPartnerUtils
import com.velvomex.features.invest.card.CardStringResources
import com.velvomex.utils.text.multiParagraph
import java.net.URL

/**
 * Factory class that builds the disclosure [CharSequence] displayed to the user in the card
 * details screen.
 */
internal class CardDisclosureFactory(
    private val bankPartnerUtils: BankPartnerUtils,
    private val resources: Resources
) {

    /**
     * Constructs the disclosure [CharSequence], whose privacy and terms links report clicks to
     * [urlClickListener].
     */
    internal fun makeStockBackInfoDisclosure(urlClickListener: (URL) -> Unit): CharSequence {

        // Disclosure text
        val disclaimer = resources.getString(CardStringResources.stockBackInfoDisclosure)

        // Disclosure link formatters
        val linkFormatters = multiParagraph(resources) {
            // The privacy and terms links both report clicks to the same urlClickListener.
            paragraph(
                text(StringResources.disclosureText),
                link(PrivacyLinkSpan(urlClickListener)),
                link(TermsLinkSpan(urlClickListener))
            )
            // The footnote goes in its own paragraph after the linked disclosure text.
            resourceParagraph(BanjoStrings.disclosureFootnote)
        }

        // The disclaimer and the link paragraphs both go through bankPartnerUtils, which builds
        // the returned text.
        return bankPartnerUtils.formatWithBankPartner(
            disclaimer,
            linkFormatters
        )
    }
}
