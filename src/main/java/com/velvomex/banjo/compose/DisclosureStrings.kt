package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import java.time.LocalDate

object DisclosureStrings {
    /**
     * Delegates to the LocalDate extension transactionCalendarYearText. updateArguments defaults
     * to null and is passed through unchanged.
     */
    @Composable
    fun yearDisclosure(
        transactionCalendarYear: LocalDate,
        updateArguments: ((RichText) -> RichText)? = null,
    ): RichTextContent {
        return transactionCalendarYearText(transactionCalendarYear, updateArguments)
    }

    /**
     * Each label is a getter rather than a stored value. So stringResource runs on every read and
     * follows the current locale and configuration instead of caching one string.
     */
    @Composable
    fun yearLabel(date: LocalDate): RichTextContent = yearDisclosure(date)

    @Composable
    fun accountTypeLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.accountTypeLabel))

    @Composable
    fun balanceLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.balanceLabel))

    @Composable
    fun dateLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.dateLabel))

    @Composable
    fun feeLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.feeLabel))

    @Composable
    fun interestLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.interestLabel))

    @Composable
    fun limitLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.limitLabel))

    @Composable
    fun statusLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.statusLabel))

    @Composable
    fun titleLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.titleLabel))

    @Composable
    fun subtitleLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.subtitleLabel))

    @Composable
    fun descriptionLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.descriptionLabel))

    @Composable
    fun footerLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.footerLabel))

    @Composable
    fun headerLabel(): RichTextContent.TextContent = RichTextContent.TextContent(stringResource(StringResources.headerLabel))

    // The subscription tiers disclosure texts, read as properties.
    val headlineText: RichTextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.headline_text))

    val bodyText: RichTextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.body_text))

    val stockBackRewardsText: RichTextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.stock_back_rewards_text))

    val noBankFeesText: RichTextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.no_bank_fees_text))

    val lifeInsuranceText: RichTextContent
        @Composable get() = RichTextContent.TextContent(stringResource(R.string.life_insurance_text))
}
