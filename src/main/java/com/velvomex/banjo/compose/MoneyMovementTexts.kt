package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.internal.models.Money2

// money: text holders money movement v2's screens read and that existed nowhere (placeholder strings)

/** The automation frequencies' names. */
object FrequencyLabels {
    @Composable
    fun weeklyLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_weekly))

    @Composable
    fun biweeklyLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_biweekly))

    @Composable
    fun monthlyLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_monthly))
}

/** The authorizations an automatic transfer's disclosure shows, one per kind of destination. */
object Disclosures {
    @Composable
    fun BankingAuthorization(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_banking_authorization))

    /** The placeholder text holds no link, so [links] has none to style. */
    @Composable
    fun AutoInvestAuthorization(links: LinkBuilder.() -> Unit): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(R.string.money_movement_auto_invest_authorization))

    @Composable
    fun SelfDirectedAuthorization(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_self_directed_authorization))
}

/** The money movement screen's title. */
object ResourceTexts {
    @Composable
    fun getText(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_title))
}

/** The heading of the sheet that tells which accounts money can leave. */
object FaqSheetText {
    @Composable
    fun title(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_faq_title))

    @Composable
    fun description(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_faq_description))
}

/** The account field's title while no account is chosen. */
object AccountFieldLabels {
    val emptyAccountTitle: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.money_movement_empty_account))
}

/** The amount field's label. */
object AmountEntryLabels {
    val title: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.money_movement_amount_title))
}

/** The words of the amount error that link to the transfer limits. */
object AmountErrorLabels {
    val transferLimitLink: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.money_movement_transfer_limit_link))
}

/** The transfer button's label, with the amount it moves. */
object CtaLabels {
    @Composable
    fun text(amount: Money2): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(R.string.money_movement_transfer_cta, amount.value))
}
