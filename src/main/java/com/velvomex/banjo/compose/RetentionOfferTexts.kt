/*
 * Supplies the retention offer sheet's headline, terms disclosure and two button labels through
 * four holders. The plain holders wrap a resource in TextContent2, while the disclosure hands its
 * LinkBuilder block to retentionOfferTermsSection.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextContent

/** The retention offer sheet's headline. */
object HeadlineTexts {
    /**
     * Declared as RichTextContent even though it builds a TextContent2, so callers see only the
     * wider type.
     */
    val retentionOfferHeadline: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.retention_offer_headline))
}

/** The retention offer sheet's disclosure: the offer's terms, with their link. */
object DisclosureTexts {
    /**
     * builder goes unchanged to retentionOfferTermsSection, and this function adds nothing to it.
     */
    @Composable
    fun CancelRetentionOffer(builder: LinkBuilder.() -> Unit): RichTextContent = retentionOfferTermsSection(builder)
}

object ActivateOfferTexts {
    val activateOfferLabel: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.retention_offer_activate))
}

object ContinueCancellationTexts {
    val continueCancellationLabel: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(R.string.retention_offer_continue_cancellation))
}
