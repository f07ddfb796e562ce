/*
 * Collects the disclosure entry points in one object. Most link-bearing members only forward their
 * builder to the matching top-level disclosure function, the title members wrap a single localized
 * string, and the footnotes read their text through bankBenefitsText. Every member reads
 * resources, so each must be called during composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Holds no state; each call rebuilds its content from resources on that composition pass.
 */
object DisclosureComponents {

    // the bank benefits' footnotes (placeholder strings in BankBenefitsTexts.kt); their texts hold no link,
    // so builder has none to style
    @Composable
    fun firstBenefitFootnote(builder: LinkBuilder.() -> Unit): RichTextContent = bankBenefitsText(com.velvomex.android.banjo.compose.R.string.bank_benefits_footnote_one)

    /**
     * Like the first footnote, this passes only a string resource id, so nothing the builder sets
     * reaches the result.
     */
    @Composable
    fun fourthBenefitFootnote(builder: LinkBuilder.() -> Unit): RichTextContent = bankBenefitsText(com.velvomex.android.banjo.compose.R.string.bank_benefits_footnote_four)

    @Composable
    fun sixthBenefitFootnote(builder: LinkBuilder.() -> Unit): RichTextContent = bankBenefitsText(com.velvomex.android.banjo.compose.R.string.bank_benefits_footnote_six)

    @Composable
    fun seventhBenefitFootnote(builder: LinkBuilder.() -> Unit): RichTextContent = bankBenefitsText(com.velvomex.android.banjo.compose.R.string.bank_benefits_footnote_seven)

    /**
     * Each of these four members hands the same builder to the top-level function of the matching
     * disclosure, which owns that disclosure's text and link.
     */
    @Composable
    fun stockBackTerms(builder: LinkBuilder.() -> Unit): RichTextContent = stockBackTermsDisclosure(builder)

    @Composable
    fun stockRoundUpsTerms(builder: LinkBuilder.() -> Unit): RichTextContent = stockRoundUpsTermsDisclosure(builder)

    @Composable
    fun privacyPolicy(builder: LinkBuilder.() -> Unit): RichTextContent = privacyPolicyDisclosure(builder)

    @Composable
    fun annualDiscountTerms(builder: LinkBuilder.() -> Unit): RichTextContent = annualDiscountTermsDisclosure(builder)

    /**
     * The titles are returned as RichTextContent.TextContent2 holding only the resolved string, so
     * they carry no variables, no links and no builder.
     */
    @Composable
    fun stockBackTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.stockBackTitle))

    @Composable
    fun stockRoundUpsTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.stockRoundUpsTitle))

    @Composable
    fun privacyPolicyTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.privacyPolicyTitle))

    @Composable
    fun annualDiscountTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.annualDiscountTitle))

    /**
     * Takes a (LinkData) -> Unit callback, unlike the LinkBuilder receivers above, and delegates
     * to ShortDateSection.content instead of the top-level shortDateText, which needs a LocalDate.
     */
    @Composable
    fun shortDateText(builder: (LinkData) -> Unit): RichTextContent = ShortDateSection.content(builder)

    /**
     * The banking-questions link ("Have more questions?") of the bank value prop; the
     * builder sets its link style and click listener.
     */
    @Composable
    fun BankingQuestions(builder: LinkBuilder.() -> Unit): RichTextContent = onlineBankingHelpSection(builder)
}
