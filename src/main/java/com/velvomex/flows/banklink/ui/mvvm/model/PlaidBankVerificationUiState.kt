/*
 * Holds the whole state of a bank-verification screen as one immutable data class, so each update
 * is a new instance, typically made with copy(). Only toolbarModel has to be supplied, and every
 * other field defaults to null. Most fields wrap their payload in ConsumableEvent. The nested
 * types describe the screen content, the payload for confirming transactions and the outcomes of
 * verification.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.flows.banklink.model.PlaidAccountModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.flows.banklink.domain.model.PresentationBankAccount
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

data class PlaidBankVerificationUiState(
    val progressModel: ProgressViewModel? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val screen: LinkScreenData? = null,
    val startPlaidLinking: ConsumableEvent<String>? = null,
    val onAccountRestrictedCtaClick: ConsumableEvent<() -> Unit>? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val accountSelection: ConsumableEvent<List<PlaidAccountModel>>? = null,
    val confirmAutoTransactions: ConsumableEvent<ConfirmTransactionsModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val plaidBankVerificationComplete: ConsumableEvent<PlaidBankVerificationEvent>? = null,
    val notificationModel: ConsumableEvent<NotificationDialogModel>? = null,
) {
    /**
     * A closed set of outcomes carried by plaidBankVerificationComplete; because it is sealed, a
     * when over it can be exhaustive without an else branch.
     */
    sealed interface PlaidBankVerificationEvent {
        object StartPlaidLinking : PlaidBankVerificationEvent
        object DismissBottomSheet : PlaidBankVerificationEvent
        object NavigateBack : PlaidBankVerificationEvent
        /**
         * The only outcome that carries data: the linked account.
         */
        data class PlaidLinkCompleted(val account: PresentationBankAccount) : PlaidBankVerificationEvent

        object AccountRestrictedCtaClick : PlaidBankVerificationEvent
    }

    /**
     * The payload of confirmAutoTransactions; its equality and copy come from the data class, and
     * the empty body adds nothing.
     */
    data class ConfirmTransactionsModel(val flowType: FlowType, val accountName: String) {

    }

    /**
     * The text and actions for the main screen content; secondaryCta is nullable, so a screen may
     * show only the primary action.
     */
    data class LinkScreenData(
        val header: UiText,
        val body: UiText,
        val primaryCta: Cta2,
        val secondaryCta: Cta2?,
    )
}
