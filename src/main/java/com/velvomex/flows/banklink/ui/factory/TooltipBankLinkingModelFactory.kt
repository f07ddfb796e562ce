/*
 * Builds the bank-linking tooltip bottom sheet: a title, a body with two tappable phrases and a
 * primary continue button, separated by spacing cells. makeTooltipMenu reads the strings,
 * assembles the cells and gets the body text from makeLinkBodyText. Each tap on a body phrase logs
 * an event and passes a web view model to the caller's listener. The continue button only calls
 * the caller's callback, and strings are reread from resources on every call.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel.TooltipMenuModel
import com.velvomex.flows.banklink.logger.BankLinkLogger
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.WebViewModels
import com.velvomex.utils.span.SpanUtils

/**
 * Factory for creating [TooltipMenuModel]
 */
internal class TooltipBankLinkingModelFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    val webViewModels: WebViewModels,
    val logger: BankLinkLogger,
) {

    /**
     * Both callbacks are stored in the cells and run only on a user tap, never while the model is
     * built.
     */
    fun makeTooltipMenu(
        onContinueButtonClick: () -> Unit,
        onWebViewModelListener: (webModel: WebViewModel) -> Unit,
    ): TooltipMenuModel {
        val title = resources.getString(com.velvomex.flows.banklink.R.string.banklinking_tooltip_title)
        val continueButtonText =
            resources.getString(com.velvomex.flows.banklink.R.string.banklinking_you_sure_positive)

        val titleCell = TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = title,
        ).toCell()
        val body = TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = makeLinkBodyText(onWebViewModelListener),
        ).toCell()
        val continueButtonCell = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = continueButtonText,
            onClick = {
                onContinueButtonClick()
            },
        ).toCell()

        // The order here is the on-screen order: 2x spacing before the title, body and button, and
        // 1x spacing after the button.
        return TooltipMenuModel(
            cells = listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                titleCell,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                body,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                continueButtonCell,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            ),
        )
    }

    /**
     * Each pair maps a string resource to an action; finding those strings inside the body and
     * making them clickable is left to spanUtils.
     */
    fun makeLinkBodyText(
        listener: (webModel: WebViewModel) -> Unit,
    ): CharSequence {
        val fullMessage =
            resources.getString(com.velvomex.flows.banklink.R.string.banklinking_tooltip_body)
        val plaidText = resources.getString(com.velvomex.flows.banklink.R.string.banklinking_plaid)
        val stashText =
            resources.getString(com.velvomex.flows.banklink.R.string.banklinking_stash_link)
        return spanUtils.clickRegexMatches(
            text = fullMessage,
            replacements = listOf(
                plaidText to {
                    // Logs the plaid event first, then forwards the plaid privacy-policy model.
                    logger.plaid()
                    listener(webViewModels.plaidPrivacyPolicy)
                },
                stashText to {
                    // Same pattern: the privacy event is logged before the general privacy-policy
                    // model reaches the listener.
                    logger.privacy()
                    listener(webViewModels.privacyPolicy)
                },
            ),
        )
    }
}
