/*
 * Builds the link agreement bottom sheet as a cell list: a spaced title, body text with two
 * clickable phrases, and a primary continue button. A tap on a phrase logs an event through
 * BankLinkLogger and hands a URL string from DestinationRegistry to the caller's listener. Opening
 * that URL is left to the caller.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.logger.BankLinkLogger
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.utils.span.SpanTextFormatter

class LinkAgreementSheetFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val webViewModels: DestinationRegistry,
    private val logger: BankLinkLogger
) {

    fun createContinueSheet(
        onContinueButtonClick: () -> Unit,
        onWebViewModelListener: (String) -> Unit
    ): BottomSheetModel.DiffCellModelList {
        // Seven cells in this order: 2x space, title, 2x space, linked body, 2x space, button, 1x
        // space.
        return BottomSheetModel.DiffCellModelList(
            listOf(
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_2X
                ),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleMedium,
                    text = resources.getString(BankLinkStringIds.linkAgreementTitle)
                ).withSpacing(),
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_2X
                ),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = buildLinkText(onWebViewModelListener)
                ).withSpacing(),
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_2X
                ),
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = resources.getString(BankLinkStringIds.linkAgreementContinueButton),
                    listener = { onContinueButtonClick() }
                ).withPadding(),
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_1X
                )
            )
        )
    }

    /**
     * Each phrase string is paired with its own click action. The registry URLs are read inside
     * the lambdas, so they are looked up at tap time, not when the text is built.
     */
    fun buildLinkText(listener: (String) -> Unit): CharSequence {
        return spanUtils.makeClickableMatches(
            resources.getString(BankLinkStringIds.linkAgreementText),
            listOf(
                resources.getString(BankLinkStringIds.privacyLinkText) to {
                    logger.logLinkFlowStarted()
                    listener(webViewModels.offersLink.url.toString())
                },
                resources.getString(BankLinkStringIds.termsLinkText) to {
                    logger.logLinkFlowCompleted()
                    listener(webViewModels.disclosureLink.url.toString())
                }
            )
        )
    }
}
