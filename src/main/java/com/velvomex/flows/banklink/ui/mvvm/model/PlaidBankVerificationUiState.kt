package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.flows.banklink.domain.model.PresentationBankAccount
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Every field except toolbarModel defaults to null, so a state needs only a toolbar.
 * ConsumableEvent fields carry actions for the UI, and null means none is pending.
 */
data class PlaidBankVerificationUiState(
    val progressModel: ProgressViewModel? = null,
    val bottomSheetModel: ConsumableEvent<ConfirmTransactionsModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val screen: LinkScreenData? = null,
    val startPlaidLinking: ConsumableEvent<Unit>? = null,
    val onAccountRestrictedCtaClick: ConsumableEvent<() -> Unit>? = null,
    val alertModel: ConsumableEvent<AppAlertModel>? = null,
    val toolbarModel: AppBarModel,
    val accountSelection: ConsumableEvent<Unit>? = null,
    val confirmAutoTransactions: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Boolean>? = null,
    val plaidBankVerificationComplete: ConsumableEvent<Unit>? = null,
    val notificationModel: ConsumableEvent<AppNotificationModel>? = null,
) {
    sealed interface PlaidBankVerificationEvent {
        object StartPlaidLinking : PlaidBankVerificationEvent
        object DismissBottomSheet : PlaidBankVerificationEvent
        object NavigateBack : PlaidBankVerificationEvent
        /**
         * Carries the account from the completed Plaid link.
         */
        data class PlaidLinkCompleted(val account: PresentationBankAccount) : PlaidBankVerificationEvent

        object AccountRestrictedCtaClick : PlaidBankVerificationEvent
    }

    data class ConfirmTransactionsModel(val flowType: FlowType, val accountName: String) {

    }

    /**
     * secondaryCta may be null, for screens that offer only the primary action.
     */
    data class LinkScreenData(
        val header: UiText,
        val body: UiText,
        val primaryCta: Cta2,
        val secondaryCta: Cta2?,
    )
}
