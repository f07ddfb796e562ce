package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.buildRichText

/**
 * The subscription tiers disclosure texts. Each cite puts the caller's citation into its
 * disclosure and adds that disclosure's link; annotate styles the link and routes its clicks.
 */
object DisclosureTextFactory2 {

    /**
     * Text without links, shown as given.
     */
    @Composable
    fun plainText(text: String): RichTextContent = RichTextContent.TextContent(text)

    /**
     * Document text whose {{ }} placeholders match no link, so none is inserted.
     */
    @Composable
    fun unlinkedText(docString: String): RichTextContent = RichText(docString).buildRichText()

    /**
     * Stock-Back disclosure with its terms and conditions link.
     */
    @Composable
    fun StockBackRewardsBonus(citation: CharSequence, annotate: RichTextBuilder.() -> Unit): RichTextContent =
        citationDisclosure(citation, annotate)

    /**
     * Deposit account agreement and schedule of fees citation with its agreement link.
     */
    @Composable
    fun NoBankFeesCite(citation: CharSequence, annotate: RichTextBuilder.() -> Unit): RichTextContent =
        depositAccountAgreementCitation(citation, annotate)

    /**
     * Group life insurance citation with its terms and conditions link.
     */
    @Composable
    fun GroupLifeInsuranceOnTiersCite(citation: CharSequence, annotate: RichTextBuilder.() -> Unit): RichTextContent =
        insuranceTermsAndConditions(citation, annotate)

    /**
     * Investment advisory agreement text; annotate configures its single link directly.
     */
    @Composable
    fun InvestAdviceAccessOnboarding(annotate: LinkBuilder.() -> Unit): RichTextContent =
        investmentAdvisoryAgreement(annotate)

    // the round-ups tooltip's disclosure (placeholder string)
    val disclosure: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.disclosure_text_factory2_disclosure))
}
