package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

/* start-home: the home feed's account summary, my-stash sheet and auto-stash texts (placeholders of the names its holders read them by) */

/** The account summary's buttons: invest in smart (a robo account) and the AI chat link. */
object ActionLabels {
    val investInSmart: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_action_invest_in_smart))
    val aiChat: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_action_ai_chat))
}

/** The account summary's button for every account but a robo one. */
object ExploreLabels {
    val exploreInvestments: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_explore_investments))
}

/** The funded summary's open button, as read aloud. */
object CtaDescriptions {
    val openSummary: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_cta_open_summary))
}

/** The unfunded summary's titles: a robo account's and every other's. */
object UnfundedTitles {
    val roboTitle: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_unfunded_robo_title))
    val defaultTitle: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_unfunded_default_title))
}

/** The unfunded summary's bodies, beside the titles above. */
object UnfundedDescriptions {
    val roboBody: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_unfunded_robo_body))
    val defaultBody: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_unfunded_default_body))
}

/** The home feed's my-stash info sheet: its headline and message. */
object HeaderTexts {
    val headline: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_my_stash_sheet_headline))
}

object BodyTexts {
    val message: RichTextContent.TextContent2 @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_my_stash_sheet_message))
}

/** The home feed's auto-stash card: its title, its button, the empty state's texts and an inactive automation's status. */
object AutoStashListStrings {
    val title: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_auto_stash_title))
}

object AutoStashActionStrings {
    val actionLabel: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_auto_stash_action))
}

object AutoStashStrings {
    val emptyTitle: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_auto_stash_empty_title))
    val inactiveStatus: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_auto_stash_inactive))
}

object AutoStashDescriptionStrings {
    val emptyDescription: RichTextContent @Composable get() = RichTextContent.TextContent2(stringResource(R.string.home_auto_stash_empty_description))
}
