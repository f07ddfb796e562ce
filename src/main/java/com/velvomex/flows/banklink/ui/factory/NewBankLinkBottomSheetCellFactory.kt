/*
 * Builds the content models for two bank-link bottom sheets from localized strings: a main prompt
 * and an additional-info sheet. In the main sheet, each click callback first records an event
 * through the logger with the caller's origin and then calls the caller's listener. The
 * additional-info sheet's button skips the logger and calls its listener directly. The main
 * sheet's body carries a clickable link span, which callers can use to open the additional-info
 * sheet.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource.IdResource as ResourceImageRef
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.banjo.common.ClickableLink
import com.velvomex.banjo.manager.common.BanjoTextBuilder
import com.velvomex.flows.banklink.BankLinkDrawables
import com.velvomex.flows.banklink.logger.BankLinkLogger
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.text.TextUtils

class NewBankLinkBottomSheetCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val logger: BankLinkLogger,
) {

    /**
     * The view event is logged when this method runs, so each build counts as one view whether or
     * not the model is later shown. Origin defaults to an empty string and is passed unchanged to
     * every log call.
     */
    fun makeBottomSheet(
        origin: String = "",
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: (() -> Unit)? = null,
        onSpanClick: () -> Unit,
    ): BottomSheetModel.Content {
        logger.logBottomSheetViewed(origin)
        val header = resources.getString(BanjoStrings.bankLinkTitle)
        // The link string added with the first paragraph is the same string given to makeClickable
        // below, so both must keep using the same resource.
        val body = TextUtils.multiParagraph(resources) {
            addParagraph(
                resources.getString(BanjoStrings.bankLinkFirstParagraph),
                resources.getString(BanjoStrings.bankLinkLinkText)
            )

            addParagraph(resources.getString(BanjoStrings.bankLinkSecondParagraph))
        }

        val clickableBody = spanUtils.makeClickable(
            body,
            resources.getString(BanjoStrings.bankLinkLinkText),
            onClick = {
                logger.logSpanClicked(origin)
                onSpanClick()
            }
        )

        val primaryButton = BottomSheetModel.Cta.Primary(
            label = resources.getString(BanjoStrings.bankLinkPrimaryCta),
            onClick = {
                logger.logPrimaryCtaClicked(origin)
                primaryCtaListener()
            }
        )

        // The secondary button is built only when a listener is given; with the default null,
        // secondaryCta is passed as null.
        val secondaryButton = secondaryCtaListener?.let {
            BottomSheetModel.Cta.Secondary(
                label = resources.getString(BanjoStrings.bankLinkSecondaryCta),
                onClick = {
                    logger.logSecondaryCtaClicked(origin)
                    secondaryCtaListener()
                },
                variant = BottomSheetModel.Variant.Style.Default
            )
        }

        return BottomSheetModel.Content(
            bannerImageRef = ResourceImageRef(BankLinkDrawables.bankLinkIcon),
            header = header,
            text = clickableBody,
            primaryCta = primaryButton,
            secondaryCta = secondaryButton
        )
    }

    /**
     * Unlike makeBottomSheet, this takes no origin. The view log carries none, and the primary
     * button calls primaryCtaListener directly without logging a click.
     */
    fun makeAdditionalInfo(
        listener: (WebViewModel) -> Unit,
        primaryCtaListener: () -> Unit,
    ): BottomSheetModel.Content {
        logger.logAdditionalInfoViewed()

        val header = resources.getString(BanjoStrings.additionalInfoTitle)
        // Each tapped link arrives as a url string and is wrapped in a WebViewModel for the
        // listener. BanjoTextBuilder decides which links the text contains.
        val text: CharSequence = BanjoTextBuilder.buildClickableText(
            resources = resources,
            clickableLink = ClickableLink {
                listener(
                    WebViewModel(
                        url = it
                    )
                )
            }
        )

        val primaryCta = resources.getString(BanjoStrings.additionalInfoPrimaryCta)
        return BottomSheetModel.Content(
            header = header,
            text = text,
            primaryCta = BottomSheetModel.Cta.Primary(
                label = primaryCta,
                onClick = primaryCtaListener
            )
        )
    }
}
