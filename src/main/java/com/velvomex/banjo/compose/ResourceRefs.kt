/*
 * Exposes string resources as rich-text content for composables: each accessor reads one string
 * with stringResource and wraps it, mostly as TextContent and, for the fee payment options and the
 * reactivate button, as RichTextContent.TextContent2. Accessors come both as @Composable functions
 * and as properties with @Composable getters; either way the lookup runs anew on each call or read
 * and must happen inside composition. The one exception, investmentTickerSection, delegates to a
 * package-level investmentTicker function. No state is kept between calls.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R.string as StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextContent.TextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * A stateless singleton, so its accessors can be called from any composable without an instance;
 * each result comes from the resources of the current composition.
 */
object ResourceRefs {
    /**
     * Lettered accessors such as this one read the matching StringResources entry, an alias for
     * R.string, and wrap the resolved string unchanged in TextContent.
     */
    @Composable
    fun getResourceN0(): TextContent {
        // Resolution happens on every call; nothing is cached here.
        return TextContent(stringResource(StringResources.n0))
    }

    @Composable
    fun getResourceO0(): TextContent {
        return TextContent(stringResource(StringResources.o0))
    }

    @Composable
    fun getResourceP0(): TextContent {
        return TextContent(stringResource(StringResources.p0))
    }

    @Composable
    fun getResourceQ0(): TextContent {
        return TextContent(stringResource(StringResources.q0))
    }

    @Composable
    fun getResourceR0(): TextContent {
        return TextContent(stringResource(StringResources.r0))
    }

    @Composable
    fun getResourceS0(): TextContent {
        return TextContent(stringResource(StringResources.s0))
    }

    @Composable
    fun getResourceT0(): TextContent {
        return TextContent(stringResource(StringResources.t0))
    }

    @Composable
    fun getResourceU0(): TextContent {
        return TextContent(stringResource(StringResources.u0))
    }

    @Composable
    fun getResourceV0(): TextContent {
        return TextContent(stringResource(StringResources.v0))
    }

    @Composable
    fun getResourceW0(): TextContent {
        return TextContent(stringResource(StringResources.w0))
    }

    @Composable
    fun getResourceX0(): TextContent {
        return TextContent(stringResource(StringResources.x0))
    }

    @Composable
    fun getResourceY0(): TextContent {
        return TextContent(stringResource(StringResources.y0))
    }

    /**
     * The upper-case accessors follow the same pattern; their resource ids differ from the
     * lower-case ones only by case, so check the case when editing.
     */
    @Composable
    fun getResourceN(): TextContent {
        return TextContent(stringResource(StringResources.N))
    }

    @Composable
    fun getResourceO(): TextContent {
        return TextContent(stringResource(StringResources.O))
    }

    @Composable
    fun getResourceP(): TextContent {
        return TextContent(stringResource(StringResources.P))
    }

    @Composable
    fun getResourceQ(): TextContent {
        return TextContent(stringResource(StringResources.Q))
    }

    @Composable
    fun getResourceR(): TextContent {
        return TextContent(stringResource(StringResources.R))
    }

    /**
     * Not a plain resource lookup: it forwards the ticker text and the optional builder,
     * defaulting to null, unchanged to the package-level investmentTicker and returns its
     * RichTextContent.
     */
    @Composable
    fun investmentTickerSection(investmentTicker: CharSequence,
            builder: (RichTextVariables.() -> Unit)? = null): RichTextContent {
        // The package-qualified name points at the top-level function, not at any member of this
        // object.
        return  com.velvomex.banjo.compose.investmentTicker(investmentTicker, builder)
    }

    @Composable
    fun getResourceT(): TextContent {
        // Same lookup-and-wrap pattern as its neighbours; the resource id here is T.
        return TextContent(stringResource(StringResources.T))
    }

    @Composable
    fun getResourceU(): TextContent {
        return TextContent(stringResource(StringResources.U))
    }

    @Composable
    fun getResourceV(): TextContent {
        return TextContent(stringResource(StringResources.V))
    }

    @Composable
    fun getResourceW(): TextContent {
        return TextContent(stringResource(StringResources.W))
    }

    @Composable
    fun getResourceX(): TextContent {
        return TextContent(stringResource(StringResources.X))
    }

    @Composable
    fun getResourceY(): TextContent {
        return TextContent(stringResource(StringResources.Y))
    }

    @Composable
    fun getResourceZ(): TextContent {
        return TextContent(stringResource(StringResources.Z))
    }

    /**
     * Same pattern; the suffixed ids a0 through m0 here, with n0 through y0 at the top, make up
     * the lower-case set.
     */
    @Composable
    fun getResourceA0(): TextContent {
        return TextContent(stringResource(StringResources.a0))
    }

    @Composable
    fun getResourceB0(): TextContent {
        return TextContent(stringResource(StringResources.b0))
    }

    @Composable
    fun getResourceC0(): TextContent {
        return TextContent(stringResource(StringResources.c0))
    }

    @Composable
    fun getResourceD0(): TextContent {
        return TextContent(stringResource(StringResources.d0))
    }

    @Composable
    fun getResourceE0(): TextContent {
        return TextContent(stringResource(StringResources.e0))
    }

    @Composable
    fun getResourceF0(): TextContent {
        return TextContent(stringResource(StringResources.f0))
    }

    @Composable
    fun getResourceG0(): TextContent {
        return TextContent(stringResource(StringResources.g0))
    }

    @Composable
    fun getResourceH0(): TextContent {
        return TextContent(stringResource(StringResources.h0))
    }

    @Composable
    fun getResourceI0(): TextContent {
        return TextContent(stringResource(StringResources.i0))
    }

    @Composable
    fun getResourceJ0(): TextContent {
        return TextContent(stringResource(StringResources.j0))
    }

    @Composable
    fun getResourceK0(): TextContent {
        return TextContent(stringResource(StringResources.k0))
    }

    @Composable
    fun getResourceL0(): TextContent {
        return TextContent(stringResource(StringResources.l0))
    }

    @Composable
    fun getResourceM0(): TextContent {
        return TextContent(stringResource(StringResources.m0))
    }

    // Named accessors the identity and verification screens read.
    @Composable
    fun logOutButton(): TextContent {
        // Unlike the lettered accessors, these resources use descriptive ids, and the function
        // names mirror them, including the snake_case ones below.
        return TextContent(stringResource(StringResources.log_out_button))
    }

    @Composable
    fun just_take_a_pic(): TextContent {
        return TextContent(stringResource(StringResources.just_take_a_pic))
    }

    @Composable
    fun retry_without_icon(): TextContent {
        // Like the two above, a function rather than a property, so callers write
        // retry_without_icon() with parentheses.
        return TextContent(stringResource(StringResources.retry_without_icon))
    }

    // automations: the goal details' buttons and options
    val getRecommendationsButton: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_get_recommendations_button))
    val personalPortfolioSetupButton: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_personal_portfolio_setup_button))
    val smartPortfolioAutoStashButton: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_smart_portfolio_auto_stash_button))
    val smartPortfolioSetupButton: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_smart_portfolio_setup_button))
    val editGoalText: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_edit_text))
    val deleteGoalText: TextContent
        @Composable get() = TextContent(stringResource(StringResources.goal_delete_text))

    // money: the micro-deposit intro's secondary action (placeholder string)
    val linkInstantlyAction: TextContent
        /**
         * Read like the goal properties above: a fresh lookup on each access, inside composition
         * only.
         */
        @Composable get() = TextContent(stringResource(StringResources.bank_link_link_instantly))

    /* the bank value prop's call to action */
    val ctaText: TextContent
        @Composable get() = TextContent(stringResource(StringResources.cta_text))

    /* start-home: the home feed's goals button and investment links (placeholder strings) */
    val goToGoalsLabel: TextContent
        /**
         * Goes through the StringResources alias like the rest, unlike the TextContent2 properties
         * further down.
         */
        @Composable get() = TextContent(stringResource(StringResources.home_goals_go_to_goals))

    /**
     * Same lookup as the properties, written as an expression-bodied function; callers invoke it
     * rather than read it.
     */
    @Composable
    fun manageAutoInvestTitle(): TextContent = TextContent(stringResource(StringResources.home_link_manage_auto_invest))

    @Composable
    fun exploreStocksEtfsTitle(): TextContent = TextContent(stringResource(StringResources.home_link_explore_stocks_etfs))

    @Composable
    fun retirementTitle(): TextContent = TextContent(stringResource(StringResources.home_link_retirement))

    @Composable
    fun checkOutLatestOffersTitle(): TextContent = TextContent(stringResource(StringResources.home_link_latest_offers))

    @Composable
    fun seeInvestmentRecsTitle(): TextContent = TextContent(stringResource(StringResources.home_link_investment_recs))

    // content (learn): the learn toolbar's referral button and search button
    val coinsButtonText: TextContent @Composable get() = TextContent(stringResource(StringResources.learn_referral_button))

    val searchContentDescription: TextContent @Composable get() = TextContent(stringResource(StringResources.learn_search))

    /* start-home: the my-stash tab's eligible account button, with and without the tier it needs (placeholder strings) */
    val requiredTierButtonText: TextContent
        /**
         * The sign-up and upgrade texts are separate resources; nothing here chooses between them,
         * that choice is left to the caller.
         */
        @Composable get() = TextContent(stringResource(StringResources.my_stash_eligible_sign_up))

    val missingTierButtonText: TextContent
        @Composable get() = TextContent(stringResource(StringResources.my_stash_eligible_upgrade))

    // the fee payment method options (placeholder strings)
    val instantBankLinkTitle: RichTextContent.TextContent2
        /**
         * These return RichTextContent.TextContent2 instead of TextContent, and name R.string by
         * its full path, which is the same class StringResources aliases above.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_refs_instant_bank_link_title))
    val manualBankLinkTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_refs_manual_bank_link_title))
    val plasticLinkTitle: RichTextContent.TextContent2
        /**
         * All four fee option titles read ids sharing the resource_refs_ prefix.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_refs_plastic_link_title))
    val linkOptionsHeader: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_refs_link_options_header))
    // the pending closure's reactivate button
    @Composable
    fun reactivatePlanButton(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.resource_refs_reactivate_plan_button))
}
