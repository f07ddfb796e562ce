package com.velvomex.features.banklink.entry.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.banjo.common.PrivacyPolicyLink
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.features.banklink.entry.BankLinkEntryResources
import com.velvomex.features.banklink.entry.analytics.BankLinkEventLogger
import com.velvomex.features.banklink.entry.analytics.BankLinkFeatureFlags
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.text.multiParagraph

/**
 * Builds the bank link bottom sheet models. Each click handler logs its analytics event before it
 * calls the caller's listener.
 */
class BankLinkEntrySheetFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val logger: BankLinkEventLogger,
    private val savingsAccountLinkingExperiment: BankLinkFeatureFlags
) {

    /**
     * Creates an informational bottom sheet.
     * Fetches string resources using the provided resources object.
     * @param listener - action to trigger when clicking on the link in the body
     * @param primaryCtaListener - action to trigger when clicking on CTA button
     * @return [BottomSheetModel.ShortSheet] - a bottom sheet configuration (model) to be show to the user
     */
    fun createInfoSheet(
        listener: (WebViewModel) -> Unit,
        primaryCtaListener: () -> Unit
    ): BottomSheetModel.ShortSheet {
        // Logged when the model is built, not when it is shown or tapped, so every call counts as
        // one view of the tip.
        logger.logDataSharingTip()

        return BottomSheetModel.ShortSheet(
            header = resources.getString(CommonStrings.W1),
            body = resources.resolveText(
                resource = PrivacyPolicyLink(
                    spanListener = { listener(WebViewModel(java.net.URL(it))) }
                )
            ),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(CommonStrings.c),
                listener = {
                    primaryCtaListener()
                }
            )
        )
    }

    /**
     * Creates the bank link entry bottom sheet.
     * Offers 2 actions: primary, secondary and an extra click action on the text.
     * Fetches string resources using the provided resources object.
     * @param origin - origin reported with the analytics events
     * @param showSecondaryCta - whether the secondary CTA button is shown
     * @param primaryCtaListener - action to trigger when clicking on primary CTA button
     * @param secondaryCtaListener - action to trigger when clicking on secondary CTA button
     * @param onSpanClick - action to trigger when clicking on the clickable span of the body
     * @return [BottomSheetModel.ShortSheet] - a bottom sheet configuration (model) to be show to the user
     */
    fun createEntrySheet(
        origin: String,
        showSecondaryCta: Boolean,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        onSpanClick: () -> Unit
    ): BottomSheetModel.ShortSheet {
        // Origin is used only in the click handlers' analytics calls and never changes the sheet's
        // content.
        return BottomSheetModel.ShortSheet(
            header = resources.getString(CommonStrings.I2),
            body = multiParagraph(
                res = resources
            ) {
                // Both sentences go into one paragraph, and the second one is the part made
                // clickable below.
                appendSentences(resources.getString(CommonStrings.w1), resources.getString(CommonStrings.n))
                appendSentences(resources.getString(CommonStrings.x1))
                // The third paragraph appears only while external savings linking is enabled, so
                // the body has two or three paragraphs.
                if (savingsAccountLinkingExperiment.isExternalSavingsLinkingEnabled()) {
                    appendSentences(resources.getString(CommonStrings.H0))
                }
            }.run {
                // The span text must be the same string resource appended above (CommonStrings.n),
                // or the clickable part won't be found in the body.
                spanUtils.makeClickable(
                    text = this,
                    clickableSubText = resources.getString(CommonStrings.n),
                    onClickListener = {
                        logger.logTappedDataSharingTip(origin)
                        onSpanClick()
                    }
                )
            },
            asset = IconResource.DrawableRes(BankLinkEntryResources.resId),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(CommonStrings.w),
                listener = {
                    logger.logChosePlaid(origin)
                    primaryCtaListener()
                }
            ),
            secondaryCta = if (showSecondaryCta) {
                // The secondary CTA logs the micro-deposit choice with the same origin as the
                // other handlers.
                BottomSheetModel.Cta2.SecondCta(
                    text = resources.getString(CommonStrings.G),
                    listener = {
                        logger.logChoseMicros(origin)
                        secondaryCtaListener()
                    },
                    buttonStyle = BottomSheetModel.ButtonStyle.SecondaryStyle.TextStyle2
                )
            } else {
                // A null secondary CTA means the sheet shows only the primary button.
                null
            }
        )
    }
}
