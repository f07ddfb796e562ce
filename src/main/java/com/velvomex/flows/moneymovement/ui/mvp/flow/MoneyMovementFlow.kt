/*
 * Coordinates the money-movement screen flow: once a view is attached, configure records the
 * origin, action and navigation style on the shared form and either shows the transfer screen or,
 * for adding cash, decides the first screen asynchronously. For adding cash without a connected
 * bank, it fetches the card status and the link options at the same time and opens the add-cash
 * flow only when neither a card nor a linked bank account exists. Plastic results mark the form
 * confirmed, finished transfers show the success screen, and next steps are passed to the
 * listener.
 */
package com.velvomex.flows.moneymovement.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.plastic.domain.model.CardDetails2
import com.velvomex.features.plastic.integration.PlasticIntegrationCallback
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementForm
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract.NextStep
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementScreenView
import com.velvomex.flows.moneymovement.ui.mvp.contract.NextStepListener
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.executeWithProgress
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MoneyMovementFlow(
    private val flowModel: MoneyMovementForm,
    private val flowCompleteListener: NextStepListener,
    private val bankAccount: BankLinkRepository,
    private val coroutineScope: CoroutineScope,
    private val bankInfo: ExternalBankAccountStore,
    private val plasticRepository: PlasticIntegrationCallback,
) : BasePresenter {

    private var disposable: Disposable? = null
    private val subscriptions = DelegateHolder()
    /**
     * The view is held through a delegate registered with subscriptions, which onStop resets.
     */
    private val viewDelegate = LateInitProperty<MoneyMovementScreenView>(subscriptions)
    var view: MoneyMovementScreenView by viewDelegate
    var navigationIconStyle: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK
        private set

    /**
     * Copied from the configuration's clearBackStackOnSuccess in configure and read only by
     * presentTransfer.
     */
    private var resetViewOnTransfer = false

    override fun onStart() {

    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStop() {
        subscriptions.reset()
    }

    fun attachView(view: MoneyMovementScreenView) {
        this.view = view
    }

    /**
     * Requires attachView first, since both branches reach the view.
     */
    fun configure(configuration: MoneyMovementConfiguration) {
        flowModel.origin = configuration.origin
        flowModel.action = configuration.action
        navigationIconStyle = configuration.navigationIconStyle
        resetViewOnTransfer = configuration.clearBackStackOnSuccess

        // For adding cash, the first screen is chosen inside a coroutine, so nothing is shown
        // synchronously here.
        if (configuration.action is MoneyMovementAction.AddCash) {
            handleAddCash()
            return
        }

        view.showMoneyMovementScreen(configuration.navigationIconStyle)
    }

    fun handleBack() {
        view.popBackStack()
    }

    fun handleAddCash() {
        coroutineScope.launch {
            if (bankInfo.isConnected()) {
                view.showMoneyMovementScreen(navigationIconStyle)
            } else {
                // Without a connected bank, the two remote checks run while progress is shown.
                view.executeWithProgress {
                    if (shouldShowLinkPaymentMethod()) {
                        view.openAddCashFlow()
                    } else {
                        view.showMoneyMovementScreen(navigationIconStyle)
                    }
                }
            }
        }
    }

    /** A debit card is linked through the add-card screen. */
    fun linkDebitCard() {
        view.openAddCard()
    }

    fun emitNextStep(nextStep: NextStep) {
        flowCompleteListener.emitNextStep(nextStep)
    }

    fun handlePlasticResult(result: PlasticFlowStep) {
        if (result is PlasticFlowStep.PlasticFlowResolution) {
            // Only a resolution confirms the form; other steps leave it as it was.
            flowModel.confirmed = true
        }
    }

    fun presentTransfer(transfer: TransferSuccess) {
        // Popping first means the success screen replaces the current screen instead of stacking
        // on top of it.
        if (resetViewOnTransfer) {
            view.popBackStack()
        }
        val currentNavigationIconStyle = navigationIconStyle
        view.showSuccessScreen(transfer, currentNavigationIconStyle)
    }

    suspend fun shouldShowLinkPaymentMethod(): Boolean = kotlinx.coroutines.coroutineScope {
        // Both requests start as children of this scope and run concurrently; a failure in either
        // cancels the other.
        val plasticStatusRequest = async {
            // The callback's Java form returns Object; its one implementation answers this type.
            @Suppress("UNCHECKED_CAST")
            (plasticRepository.run() as Either<List<ErrorDetail>, CardDetails2>)
        }
        val linkOptionsRequest = async {
            bankAccount.getLinkOptions()
        }
        val plasticStatus = plasticStatusRequest.await()
        val linkOptions = linkOptionsRequest.await()

        // A Left whose errors include NO_PLASTIC counts as having no card and continues; a Left
        // with only other codes, e.g. a network error, returns false.
        if (plasticStatus.isLeft()) {
            val noPlasticErrors = plasticStatus.swap().getOrNull()?.filter {
                it.code == InAppErrorCodes.PlasticManagement.NO_PLASTIC.code
            }
            // Any plastic failure other than a missing card hides the link option.
            if (noPlasticErrors.isNullOrEmpty()) {
                return@coroutineScope false
            }
        }
        if (linkOptions.isLeft()) {
            return@coroutineScope false
        }
        // A card that is already present means there is nothing to link.
        if (plasticStatus.getOrNull() != null) {
            return@coroutineScope false
        }
        val linkedAccount = linkOptions.getOrNull()
        // Reached only when there is no card and the link options loaded; e.g. options with a null
        // bankAccount give true, and any linked account gives false.
        linkedAccount?.bankAccount == null
    }
}
