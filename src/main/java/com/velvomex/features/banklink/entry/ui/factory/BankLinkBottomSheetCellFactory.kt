/*
 * Builds the models for two bank-link bottom sheets from string resources, wiring each tap to an
 * analytics event before it calls the caller's handler. makeAdditionalInfo logs a view when called
 * and returns a sheet whose message links pass the clicked URL on as a ClickableLink.
 * makeBottomSheet assembles a multi-paragraph message, makes the link text inside it clickable,
 * and adds a secondary button only on request. The origin string tags each click it logs.
 */
package com.velvomex.features.banklink.entry.ui.factory

import android.content.res.Resources

import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.banjo.common.LinkClickHandler
import com.velvomex.banjo.manager.common.TextLinkBuilder
import com.velvomex.features.banklink.entry.BankLinkEntryDrawables
import com.velvomex.features.banklink.entry.analytics.BankLinkEntryEventLogger
import com.velvomex.features.banklink.entry.analytics.SavingsAccountLinkingExperiment
import com.velvomex.router.model.ClickableLink
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.text.multiParagraph

class BankLinkBottomSheetCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val logger: BankLinkEntryEventLogger,
    private val savingsAccountLinkingExperiment: SavingsAccountLinkingExperiment,
) {
    fun makeAdditionalInfo(
        listener: (ClickableLink) -> Unit,
        primaryCtaListener: () -> Unit,
    ): BottomSheet.Model {
        // Logged when the model is built, so each call counts as a view even if the sheet is never
        // shown.
        logger.logAdditionalInfoViewed()
        return BottomSheet.Model(
            title = resources.getString(BanjoStrings.additionalInfoTitle),
            message = TextLinkBuilder.build(resources, LinkClickHandler { url ->
                listener(ClickableLink(url))
            }),
            primaryCta = BottomSheet.Cta.BottomSheetCta(resources.getString(BanjoStrings.additionalInfoCta), primaryCtaListener),
        )
    }

    fun makeBottomSheet(
        origin: String,
        showSecondary: Boolean,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        onSpanClick: () -> Unit,
    ): BottomSheet.Model = BottomSheet.Model(
        stashIcon = ImageResource.IdResource(icon = BankLinkEntryDrawables.bottomSheetIcon),
        title = resources.getString(BanjoStrings.bankLinkTitle),
        message = multiParagraph(resources) {
            // The link text goes in with the intro so the same string can be found and made
            // clickable once the message is built.
            resources.getString(BanjoStrings.bankLinkIntro).run {
                paragraph(this, resources.getString(BanjoStrings.bankLinkLinkText))
            }
            paragraph(resources.getString(BanjoStrings.bankLinkDetails))
            // The savings paragraph depends on the experiment state, read each time the sheet is
            // built.
            if (savingsAccountLinkingExperiment.isEnabled()) {
                paragraph(resources.getString(BanjoStrings.bankLinkSavingsDetails))
            }
        }
            .let {
                // Marks the link text within the finished message as clickable; a tap logs with
                // origin before calling onSpanClick.
                spanUtils.clickSubstring(
                    it,
                    resources.getString(BanjoStrings.bankLinkLinkText),
                ) {
                    logger.logLinkClicked(origin)
                    onSpanClick.invoke()
                }
            },
        primaryCta = BottomSheet.Cta.BottomSheetCta(resources.getString(BanjoStrings.bankLinkPrimaryCta)) {
            logger.logPrimaryCtaClicked(origin)
            primaryCtaListener()
        },
        secondaryCta = if (showSecondary) {
            BottomSheet.Cta.SecondaryCta(
                text = resources.getString(BanjoStrings.bankLinkSecondaryCta),
                onClick = {
                    logger.logSecondaryCtaClicked(origin)
                    secondaryCtaListener()
                },
                style = BottomSheet.CtaButton.Style.Secondary,
            )
        } else {
            // When showSecondary is false, no secondary CTA model is passed.
            null
        },
    )
}
