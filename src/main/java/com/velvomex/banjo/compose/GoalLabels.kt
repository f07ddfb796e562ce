/*
 * Exposes the goal flow's texts as small objects of composable getters and functions, one object
 * per group of labels. Each getter has no backing field, so every read calls stringResource again
 * and can only happen during composition. Every text except CommonStrings.badgeLabel is wrapped in
 * TextContent2; badgeLabel uses TextContent. The four functions that take a parameter pass it to
 * stringResource as a format argument, so the resource's specifier decides how it is shown, not
 * the ComposeConfig converter that the variable texts use.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/** The goal-naming step's texts. */
object GoalNameLabels {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_name_title))
}

object GoalNameFieldLabels {
    val label: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_name_field_label))
}

object GoalNameErrorLabels {
    val nameAlreadyExists: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_name_already_exists))
}

/**
 * cta reads the goal naming button's string, while label reads a separate button_labels_label
 * resource, so the two are not interchangeable.
 */
object ButtonLabels {
    val cta: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_name_cta))

    val label: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.button_labels_label))
}

object LoadingLabels {
    val message: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_loading_message))
}

/** The goal configuration step's field labels, tooltip link and submit button. */
object GoalConfigureLabels {
    val targetAmount: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_target_amount_label))
    val targetDate: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_target_date_label))
    val tooltip: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_tooltip_link))
    val submit: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_submit))

    /**
     * amount is passed as a raw Float format argument, so a value such as 25f is shaped only by
     * the resource's specifier. No currency conversion happens here.
     */
    @Composable
    fun weeklySavings(amount: Float): RichTextContent =
        RichTextContent.TextContent2(stringResource(R.string.goal_weekly_savings, amount))
}

/** The confirmation of a goal's new term. */
object GoalTermChangeTexts {
    val title: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_term_change_title))

    /**
     * term can be any String and is inserted by the resource's format specifier. Nothing here ties
     * it to the values in GoalTermTexts.
     */
    @Composable
    fun message(term: String): RichTextContent =
        RichTextContent.TextContent2(stringResource(R.string.goal_term_change_message, term))
}

object GoalTermTexts {
    val shortTerm: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_term_short))
    val longTerm: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_term_long))
}

/**
 * confirm reads the term change confirmation resource, while the matching cancel text sits in
 * CommonActionTexts under a goal_ resource.
 */
object GoalActionTexts {
    val confirm: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_term_change_confirm))
}

object CommonActionTexts {
    val cancel: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_cancel))
}

/** The goal details' account card titles. */
object GoalAccountLabels {
    /**
     * These getters declare TextContent2 rather than RichTextContent, so callers get the concrete
     * type without a cast.
     */
    val personalPortfolioTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_personal_portfolio_title))
    val smartPortfolioTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_smart_portfolio_title))
}

/** The goal details' account card texts. */
object CommonStrings {
    /**
     * badgeLabel is the only TextContent in this file; personalPortfolioSetupDescription beside it
     * is TextContent2.
     */
    val badgeLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.goal_recommended_badge))
    val personalPortfolioSetupDescription: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_personal_portfolio_setup_description))
}

/** The goal details' tooltips and delete confirmation texts. */
object GoalDetailsTexts {
    /**
     * The short and long term tooltips are getters, while the general accounts tooltip below is a
     * function with no parameters.
     */
    val accountsTooltipShortTerm: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_accounts_tooltip_short))
    val accountsTooltipLongTerm: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_accounts_tooltip_long))
    val titleText: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_delete_title))
    val bodyText: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_delete_body))

    @Composable
    fun accountsTooltip(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goal_accounts_tooltip))
}

/**
 * Both delete objects name their text labelFour, so only the enclosing object tells confirm from
 * cancel.
 */
object GoalDeleteConfirmLabels {
    val labelFour: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_delete_confirm))
}

object GoalDeleteCancelLabels {
    val labelFour: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.goal_delete_cancel))
}

/** The security recommendation card's texts. */
object GoToSecurityFacade {
    /**
     * ticker is a CharSequence passed as a format argument, which stringResource formats with the
     * resource's specifier.
     */
    @Composable
    fun goToSecurityText(ticker: CharSequence): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goal_go_to_security, ticker))
}

object AutoStashFacade {
    @Composable
    fun autoStashCtaText(ticker: CharSequence): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goal_auto_stash_cta, ticker))
}

object TransactionTexts {
    /**
     * The function is named for a transaction's creation date but reads the year-to-date resource.
     */
    @Composable
    fun transactionDateCreatedText(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.goal_year_to_date))
}
