/*
 * Gathers composable accessors that resolve string resources into RichTextContent for many
 * screens. Most wrap one resource in RichTextContent.TextContent2 through stringResource, so each
 * must be read inside composition and resolves afresh on every call; nothing is cached on the
 * object. A few delegate to builders elsewhere: transactionDateCompletedLabel, ShortDateSection
 * and subscriberInfoText. The two stock-back headers route a citation through the private
 * citedText, which binds it as the "citation" variable and runs buildVariableText. Resources come
 * from three tables: BanjoStrings, this module's R and com.velvomex.app.R.
 */
package com.velvomex.banjo.compose

import com.velvomex.banjo.types.compose.buildVariableText
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.manager.compose.ComposeConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.BanjoStrings
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkData
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import java.time.LocalDate

/**
 * Convenience wrapper for getting String Resources.
 */
object StringResources {

    /**
     * Each lettered accessor returns its resource text as a TextContent2 with no variables or
     * links. There are 27 of them, AA plus A through Z, and each reads string_option_ followed by
     * its own letter.
     */
    @Composable
    fun stringOptionAA(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_aa)
        )

    /**
     * stringOptionA is independent of stringOptionAA; each reads only its own resource.
     */
    @Composable
    fun stringOptionA(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_a)
        )

    @Composable
    fun stringOptionB(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_b)
        )

    @Composable
    fun stringOptionC(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_c)
        )

    @Composable
    fun stringOptionD(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_d)
        )

    @Composable
    fun stringOptionE(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_e)
        )

    @Composable
    fun stringOptionF(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_f)
        )

    /**
     * Forwards both arguments unchanged to transactionDateCompletedLabel. The click handler here
     * receives LinkData, whereas the citation builders use RichText, so a handler written for one
     * cannot be passed to the other.
     */
    @Composable
    fun transactionDateText(
        transactionDateCompleted: LocalDate,
        handleLinkClick: ((LinkData) -> Unit)? = null
    ) = transactionDateCompletedLabel(
        transactionDateCompleted,
        handleLinkClick
    )

    @Composable
    fun stringOptionG(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_g)
        )

    @Composable
    fun stringOptionH(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_h)
        )

    /**
     * The builder is required, not optional, and becomes ShortDateSection's onLinkClick; the
     * result is whatever that section builds, typed only as RichTextContent.
     */
    @Composable
    fun builderText(
        builder: (LinkData) -> Unit
    ): RichTextContent =
        ShortDateSection.content(onLinkClick = builder)

    @Composable
    fun stringOptionI(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_i)
        )

    @Composable
    fun stringOptionJ(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_j)
        )

    @Composable
    fun stringOptionK(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_k)
        )

    /**
     * Renames its arguments for subscriberInfoText: sequence becomes subscriptionTier and date
     * becomes customerJoinYear, and either may be null. The return type is inferred from
     * subscriberInfoText.
     */
    @Composable
    fun sequenceDateText(
        sequence: CharSequence?,
        date: LocalDate?,
        handleLinkClick: ((RichText) -> Unit)? = null
    ) =
        subscriberInfoText(
            subscriptionTier = sequence,
            customerJoinYear = date,
        )

    @Composable
    fun stringOptionL(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_l)
        )

    @Composable
    fun stringOptionM(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_m)
        )

    @Composable
    fun stringOptionN(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_n)
        )

    @Composable
    fun stringOptionO(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_o)
        )

    @Composable
    fun stringOptionP(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_p)
        )

    @Composable
    fun stringOptionQ(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_q)
        )

    @Composable
    fun stringOptionR(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_r)
        )

    @Composable
    fun stringOptionS(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_s)
        )

    @Composable
    fun stringOptionT(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_t)
        )

    @Composable
    fun stringOptionU(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_u)
        )

    @Composable
    fun stringOptionV(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_v)
        )

    @Composable
    fun stringOptionW(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_w)
        )

    @Composable
    fun stringOptionX(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_x)
        )

    @Composable
    fun stringOptionY(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_y)
        )

    @Composable
    fun stringOptionZ(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(
            stringResource(id = BanjoStrings.string_option_z)
        )

    /**
     * The values the subscription tiers FAQ descriptions 1 and 3 insert.
     */
    @Composable
    fun faq1DescriptionValue(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.faq1_description_value))

    /**
     * Unlike the lettered accessors, the FAQ values read from R.string rather than BanjoStrings;
     * faq3 follows faq1 with its own resource.
     */
    @Composable
    fun faq3DescriptionValue(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.faq3_description_value))

    /**
     * Texts of the identity verification and denied screens.
     */
    @Composable
    fun identityVerificationMessage(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.identity_verification_message))

    /**
     * Each call builds a new TextContent2 holding the verification detail text.
     */
    @Composable
    fun identityVerificationDetail(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.identity_verification_detail))

    /**
     * The denied message is a separate resource from the two verification texts.
     */
    @Composable
    fun identityDeniedMessage(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.identity_denied_message))

    // automations: the goal screens' toolbar titles
    val toolbarTitle: RichTextContent.TextContent2
        /**
         * A property with a composable getter and no backing field. Every read runs stringResource
         * again, so it can only be read during composition.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(id = R.string.goal_name_toolbar_title))

    /**
     * createGoalTitle and editGoalTitle differ only in their resource; the caller chooses between
     * them, this object does not.
     */
    @Composable
    fun createGoalTitle(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.goal_create_title))

    @Composable
    fun editGoalTitle(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(id = R.string.goal_edit_title))

    // automations: the goal details' account card descriptions
    val personalPortfolioSecuritiesDescription: RichTextContent.TextContent2
        /**
         * Like toolbarTitle, these three account descriptions are getter-only properties resolved
         * on each read.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(id = R.string.goal_personal_portfolio_securities_description))
    val getRecommendationsDescription: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(id = R.string.goal_get_recommendations_description))
    val smartPortfolioDescription: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(id = R.string.goal_smart_portfolio_description))

    // money: the routing- and account-number help screen (BankLinkScreen); placeholder strings
    @Composable
    fun title(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_title))
    /**
     * This subtitle() function sits beside the subtitle property near the end of the object, and
     * Kotlin keeps the two apart. subtitle() yields the bank-link subtitle, while the property
     * subtitle yields a different resource from com.velvomex.app.R.
     */
    @Composable
    fun subtitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_subtitle))
    /**
     * The left heading and description read the routing-number resources and the right ones read
     * the account-number resources; left and right name positions, not content.
     */
    @Composable
    fun leftHeading(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_routing_heading))
    @Composable
    fun leftDescription(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_routing_description))
    /**
     * The right heading pairs with rightDescription below.
     */
    @Composable
    fun rightHeading(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_account_heading))
    @Composable
    fun rightDescription(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id = R.string.bank_link_numbers_account_description))

    /* the bank value prop's tier section and carousel texts */
    val tierSectionTitle: RichTextContent.TextContent2
        /**
         * Read through a composable getter, so every access resolves the tier section title again.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.tier_section_title))

    @Composable
    fun premiumStockBackHeader(citation: CharSequence): RichTextContent = citedText(R.string.premium_stock_back_header, citation)

    @Composable
    fun basicStockBackHeader(citation: CharSequence): RichTextContent = citedText(R.string.basic_stock_back_header, citation)

    /**
     * The body and header accessors from here declare RichTextContent as their return type even
     * though they build TextContent2, so callers get only the wider type unless they cast.
     */
    @Composable
    fun stockBackBody(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.stock_back_body))

    @Composable
    fun roundUpBody(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.round_up_body))

    /**
     * The track-spend texts are a header and a body read from two separate resources.
     */
    @Composable
    fun trackSpendHeader(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.track_spend_header))

    @Composable
    fun trackSpendBody(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.track_spend_body))

    @Composable
    fun cardSecurityHeader(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.card_security_header))

    /**
     * Like the track-spend pair, the card security texts are a header and a body from separate
     * resources.
     */
    @Composable
    fun cardSecurityBody(): RichTextContent = RichTextContent.TextContent2(stringResource(R.string.card_security_body))

    /** The text of [id] with [citation] put in for its "citation" variable. */
    @Composable
    private fun citedText(id: Int, citation: CharSequence): RichTextContent = RichText(
        stringResource(id),
        listOf(VariableData(ComposeConfig.converter.convertComposed(citation, VariableType.string), "citation", VariableType.string)),
    ).buildVariableText()

    // money: read by the add-payment-method screen (placeholder strings)
    @Composable
    fun sub60(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_instant_body_add_cash))
    /**
     * optionInstantSub reads the instant body without the add-cash suffix, and sub60 above is its
     * add-cash counterpart. The full package name refers to the same R that is imported at the
     * top.
     */
    @Composable
    fun optionInstantSub(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_instant_body))
    /**
     * sub31 and optionManualSub2 both resolve add_payment_method_manual_body, so they always
     * return the same text.
     */
    @Composable
    fun sub31(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_manual_body))
    @Composable
    fun optionManualSub2(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_manual_body))
    /**
     * sub2 is the card text with add-cash wording; optionPlasticSub2 below reads the plain card
     * body.
     */
    @Composable
    fun sub2(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_card_body_add_cash))
    @Composable
    fun optionPlasticSub2(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_card_body))
    /**
     * howAddBank reads the subscription variant of the body, while howAddBankForAdd reads the
     * add-cash variant.
     */
    @Composable
    fun howAddBank(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_body_subscription))
    @Composable
    fun howAddBankForAdd(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_body_add_cash))

    // the fee payment method options (placeholder strings)
    val instantBankLinkAddCashBody: RichTextContent.TextContent2
        /**
         * The fee payment method texts come in pairs of an add-cash and a plain variant. All of
         * them are read through getters that resolve on every access.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_instant_bank_link_add_cash_body))
    val instantBankLinkBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_instant_bank_link_body))
    val manualBankLinkAddCashBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_manual_bank_link_add_cash_body))
    val manualBankLinkBody: RichTextContent.TextContent2
        /**
         * The manual pair mirrors the instant pair above, each with its own resources.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_manual_bank_link_body))
    val plasticLinkAddCashBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_plastic_link_add_cash_body))
    val plasticLinkBody: RichTextContent.TextContent2
        /**
         * The plastic pair follows the same add-cash and plain split.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_plastic_link_body))
    val linkOptionsAddCashBody: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_link_options_add_cash_body))
    val linkOptionsBody: RichTextContent.TextContent2
        /**
         * The plain link-options body; its add-cash counterpart is the property just above.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.string_resources_link_options_body))
    // the self-managed schedule screen's subtitle (placeholder string)
    val subtitle: RichTextContent.TextContent2
        /**
         * This property reads from com.velvomex.app.R, not the compose module's R, so this object
         * depends on that module's generated R class at compile time. It is distinct from the
         * subtitle() function above.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.banjo_string_resources_subtitle))
    // the fee payment method sheet's rows (placeholder strings)
    val tooltip: RichTextContent.TextContent2
        /**
         * tooltip, error and replaceBankLink also read from com.velvomex.app.R. error is only
         * resource text; nothing is thrown or checked.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.string_resources_tooltip))
    val error: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.string_resources_error))
    val replaceBankLink: RichTextContent.TextContent2
        /**
         * Like every getter here, it builds a new TextContent2 on each read.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.string_resources_replace_bank_link))
}
