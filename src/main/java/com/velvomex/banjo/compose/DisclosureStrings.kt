package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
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
        updateArguments: ((Any) -> Unit)? = null,
    ): RichTextContent {
        return transactionCalendarYear.transactionCalendarYearText(updateArguments)
    }

    /**
     * Each label is a getter rather than a stored value. So stringResource runs on every read and
     * follows the current locale and configuration instead of caching one string.
     */
    val accountTypeLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.accountTypeLabel))

    val balanceLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.balanceLabel))

    val dateLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.dateLabel))

    val feeLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.feeLabel))

    val interestLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.interestLabel))

    val limitLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.limitLabel))

    val statusLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.statusLabel))

    val titleLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.titleLabel))

    val subtitleLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.subtitleLabel))

    val descriptionLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.descriptionLabel))

    val footerLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.footerLabel))

    val headerLabel: RichTextContent.TextContent
        @Composable get() = RichTextContent.TextContent(stringResource(StringResources.headerLabel))
}
