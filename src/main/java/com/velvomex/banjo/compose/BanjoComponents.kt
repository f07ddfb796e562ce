/*
 * Gathers composable factories that return rich text content into one object. The link-taking
 * functions and the citation-taking functions hand their arguments straight to other composables
 * and return whatever those build, so wording, formatting and link handling are decided there.
 * Most of the rest look up one string resource each and wrap the resolved text as content; one
 * also runs its text through richTextWithLinks. Every member is composable, so it can only be
 * called while composing, and the string lookups run again on each recomposition, following the
 * current locale and configuration.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableBuilder
import com.velvomex.banjo.types.compose.richTextWithLinks

/**
 * The object holds no fields, and the getters at its end compute a new value on each read instead
 * of storing one.
 */
object BanjoComponents {
    /**
     * Passes the link builder unchanged to stockRoundUpsTermsDisclosure and returns its result;
     * the lambda is not invoked here, so any link styling or click handling it sets up takes
     * effect only inside the delegate.
     */
    @Composable
    fun textFieldInput(builder: LinkBuilder.() -> Unit): RichTextContent {
        return stockRoundUpsTermsDisclosure(builder)
    }

    /**
     * This and each following link-taking member through checkboxInput add no logic of their own,
     * so what one displays is fixed by the delegate it names; pointing a member at different text
     * means changing that single call.
     */
    @Composable
    fun switchInput(builder: LinkBuilder.() -> Unit): RichTextContent {
        return annualDiscountTermsDisclosure(builder)
    }

    @Composable
    fun dropdownMenu(builder: LinkBuilder.() -> Unit): RichTextContent {
        return investmentAdvisoryAgreement(builder)
    }

    @Composable
    fun chipGroup(builder: LinkBuilder.() -> Unit): RichTextContent {
        return depositAccountAgreement(builder)
    }

    @Composable
    fun sliderInput(builder: LinkBuilder.() -> Unit): RichTextContent {
        return messagingTermsLink(builder)
    }

    @Composable
    fun radioGroup(builder: LinkBuilder.() -> Unit): RichTextContent {
        return depositAccountAgreementLink(builder)
    }

    @Composable
    fun progressIndicator(builder: LinkBuilder.() -> Unit): RichTextContent {
        return disclosureLibraryLink(builder)
    }

    @Composable
    fun primaryButton(builder: LinkBuilder.() -> Unit): RichTextContent {
        return stockBackTermsAndConditionsLink(builder)
    }

    @Composable
    fun secondaryButton(builder: LinkBuilder.() -> Unit): RichTextContent {
        return stockBackTermsAndConditionsLinkAlt(builder)
    }

    @Composable
    fun tertiaryButton(builder: LinkBuilder.() -> Unit): RichTextContent {
        return stockBackTermsDisclosure(builder)
    }

    @Composable
    fun checkboxInput(builder: LinkBuilder.() -> Unit): RichTextContent {
        return privacyPolicyDisclosure(builder)
    }

    /**
     * The citation and optional builder pass through untouched; a null builder stays null rather
     * than being replaced by an empty lambda, leaving the delegate to decide what having no
     * builder means.
     */
    @Composable
    fun tooltipText(
        citation: CharSequence,
        builder: (RichTextBuilder.() -> Unit)? = null
    ): RichTextContent {
        return partnerTermsAndConditions(citation, builder)
    }

    /**
     * Takes a VariableBuilder, while tooltipText, infoNote and captionedLabel take a
     * RichTextBuilder; the builder type has to be one the delegate accepts, so moving a member to
     * a different delegate may need its builder type changed as well.
     */
    @Composable
    fun helperMessage(
        citation: CharSequence,
        builder: (VariableBuilder.() -> Unit)? = null
    ): RichTextContent {
        return buildCitationNotice(citation, builder)
    }

    @Composable
    fun snackbarMessage(
        citation: CharSequence,
        builder: (VariableBuilder.() -> Unit)? = null
    ): RichTextContent {
        return citationBody(citation, builder)
    }

    @Composable
    fun emphasisNote(
        citation: CharSequence,
        builder: (VariableBuilder.() -> Unit)? = null
    ): RichTextContent {
        return citationNotice(citation, builder)
    }

    @Composable
    fun infoNote(
        citation: CharSequence,
        builder: (RichTextBuilder.() -> Unit)? = null
    ): RichTextContent {
        return depositAccountAgreementCitation(citation, builder)
    }

    @Composable
    fun captionedLabel(
        citation: CharSequence,
        builder: (RichTextBuilder.() -> Unit)? = null
    ): RichTextContent {
        return citationDisclosure(citation, builder)
    }

    @Composable
    fun bannerMessage(
        citation: CharSequence,
        builder: (VariableBuilder.() -> Unit)? = null
    ): RichTextContent {
        return citationSummary(citation, builder)
    }

    /**
     * Resolves heading_title through the banjo compose module's R class and wraps only the
     * resolved string; the lookup reruns on recomposition, so a locale change shows the new
     * translation without other code.
     */
    @Composable
    fun headingTitle(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.heading_title)
        )
    }
    @Composable
    fun subtitleText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.subtitle_text)
        )
    }
    @Composable
    fun bodyText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.body_text)
        )
    }
    @Composable
    fun captionText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.caption_text)
        )
    }
    @Composable
    fun overlineText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.overline_text)
        )
    }
    @Composable
    fun footnoteText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.footnote_text)
        )
    }
    @Composable
    fun linkText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.link_text)
        )
    }
    @Composable
    fun placeholderText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.placeholder_text)
        )
    }
    @Composable
    fun hintText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.hint_text)
        )
    }
    @Composable
    fun errorText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.error_text)
        )
    }
    @Composable
    fun successText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.success_text)
        )
    }
    @Composable
    fun warningText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.warning_text)
        )
    }
    @Composable
    fun disabledText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.disabled_text)
        )
    }
    @Composable
    fun accentText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.accent_text)
        )
    }
    @Composable
    fun strongText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.strong_text)
        )
    }
    @Composable
    fun mutedText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.muted_text)
        )
    }
    @Composable
    fun highlightText(): RichTextContent.TextContent2 {
        return RichTextContent.TextContent2(
            text = stringResource(R.string.highlight_text)
        )
    }
    @Composable
    fun iconImage(): RichTextContent.TextContent2 {
        // Despite its name this also returns text content built from a string resource, in the
        // same way as the text members above.
        return RichTextContent.TextContent2(
            text = stringResource(R.string.icon_image)
        )
    }

    // money: the links of money movement v2's custodial and retirement sheet (placeholder strings)
    @Composable
    fun custodialFaqTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_custodial_faq))
    @Composable
    fun retirementFaqTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_retirement_faq))

    // the billing frequency screen's legal text; [builder] styles its links and takes their clicks
    @Composable
    fun YearlyDiscount(builder: LinkBuilder.() -> Unit): RichTextContent =
        com.velvomex.banjo.types.compose.RichText(text = stringResource(R.string.banjo_components_yearly_discount))
            .richTextWithLinks(builder)
    // the self-managed schedule screen's and its learn-more sheet's texts (placeholder strings)
    val growthLabel: RichTextContent.TextContent2
        /**
         * Unlike the functions above, these getters read strings from the app module's R class, so
         * the resources must be defined there; every read builds a fresh value and, being
         * composable, is allowed only during composition.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_components_growth_label))
    val getStarted: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_components_get_started))
    val learnMoreTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_components_learn_more_title))
    val captionText: RichTextContent.TextContent2
        /**
         * This property shares its name with the captionText() function: a reference without
         * parentheses reaches this property and the app module's string, while a call reaches the
         * function and the banjo module's caption_text.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_components_caption_text))
}
