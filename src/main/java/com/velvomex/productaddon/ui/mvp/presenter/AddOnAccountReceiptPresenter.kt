/*
 * Drives the add-on receipt screen from the shared AddOnFlowModel and ExternalBankAccountStore.
 * onStart binds the toolbar and primary button, logs the screen and builds the receipt cells. When
 * the model is not ready, the button sends a set schedule with one card allocation to
 * AutoStashService for the model's account. The Either response either opens a retry alert that
 * reruns the same request or is routed by add-on type to AddOnFlow. The view must be attached
 * before onStart, and the active subscription is kept until onDestroy.
 */
package com.velvomex.productaddon.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.applegacy.StyleIds
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.autostash.repo.api.mapper.CardIdMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.repo.domain.model.CreateAllocation
import com.velvomex.features.autostash.repo.domain.model.CreateSetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateResponse2
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.shared.model.factory.CardAmountFactory
import com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.contract.AddOnScreenView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.disposables.Disposable

class AddOnAccountReceiptPresenter internal constructor(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val retireAddOnFactory: RetireAddOnScreenFactory,
    private val addOnFactory: AddOnCellFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val addOnFlow: AddOnFlow,
    private val addOnFlowModel: AddOnFlowModel,
    private val bankInfo: ExternalBankAccountStore,
    private val allocationFactory: CardAmountFactory,
    private val setScheduleFactory: SetScheduleFactory,
    private val autoStashService: AutoStashService,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: BrazeProductAddOnEventFactory,
    private val cardIdMapper: CardIdMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) : BasePresenter {

    /**
     * Holds the latest subscription from subscribeWithDefaultProgress. The previous value is
     * passed back in on each request, and onDestroy disposes and clears it.
     */
    private var disposable: Disposable? = null

    private val lifecycle = DelegateHolder()
    /**
     * The view is held by a LateInitProperty registered with lifecycle, which onStop resets, so
     * attachView must run again before the next onStart reads view.
     */
    private val viewProperty = LateInitProperty<AddOnScreenView>(lifecycle)
    var view: AddOnScreenView by viewProperty

    /**
     * With no selected card model, this falls back to CardId.CARD_CASH, so a flow with no card
     * chosen posts its allocation against the cash card.
     */
    fun getCardId(): CardId {
        val grip = addOnFlowModel.selectedModel
        return grip?.let { CardId(it.cardId) } ?: CardId.CARD_CASH
    }

    fun attachView(view: AddOnScreenView) {
        this.view = view
    }

    /**
     * Every step here reads view, so attachView must already have been called.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.receiptToolbarTitle))
        view.setClickAction(StyleIds.receiptPrimaryCtaText) { onPrimaryCtaClick() }
        trackScreenLoaded()
        setupCells()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.receiptContinueEvent(
                addOnFlowModel.addOnContext
            )
        )
    }

    fun trackScreenLoaded() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.receiptViewEvent(addOnFlowModel.addOnContext))
        brazeLogger.attachListener(brazeEventFactory.receiptScreenView(addOnFlowModel.addOnContext))
    }

    fun showSetScheduleErrors(errors: List<ErrorDetail>) {
        // The retry action is requestCreateSetSchedule itself, so a retry rebuilds the schedule
        // from the model's current values.
        val alert: AlertModel =
            alertModelFactory.errorsRetryAlert(errors, ::requestCreateSetSchedule)
        view.showAlert(alert)
    }

    internal fun onCreateSetScheduleResponse(result: Either<List<ErrorDetail>, SetScheduleUpdateResponse2>) {
        when (result) {
            is Either.Right -> handleSetScheduleUpdated(result.value)
            is Either.Left -> showSetScheduleErrors(result.value)
        }
    }

    fun handleSetScheduleUpdated(setScheduleUpdateResponse: SetScheduleUpdateResponse2) {
        when (addOnFlowModel.addOnType) {
            ProductAddOnType.STOCKBACK -> completeFlow(false)
            ProductAddOnType.INSIGHTS -> completeFlow(true)
            ProductAddOnType.RETIRE -> addOnFlow.showErrorState()
        }
    }

    fun completeFlow(isIntroDismissed: Boolean) {
        if (isIntroDismissed) addOnFlow.hideProgress()
        addOnFlow.showErrorState()
    }

    /**
     * Logs the continue event first. If the model is not ready it submits the schedule; otherwise
     * it tells the flow to show its content.
     */
    internal fun onPrimaryCtaClick() {
        trackScreenView()
        if (!addOnFlowModel.isReady) {
            retryCreateSetSchedule()
        } else {
            addOnFlow.showContent()
        }
    }

    fun retryCreateSetSchedule() {
        requestCreateSetSchedule()
    }

    /**
     * Builds one allocation (the model's amount on the mapped card id) and wraps it in a schedule
     * with the mapped frequency. The result lands in onCreateSetScheduleResponse, and view is
     * passed for the default progress display.
     */
    internal fun requestCreateSetSchedule() {
        val fd: CreateAllocation = allocationFactory.createCardAmount(
            cardIdMapper.toDomainModel(getCardId()), addOnFlowModel.amount.value
        )
        val schedule: CreateSetSchedule = setScheduleFactory.createSetSchedule(
            setScheduleFrequencyMapper.toDomainFrequency(addOnFlowModel.frequency), listOf(fd)
        )
        val accountId = addOnFlowModel.account.id
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            autoStashService.createSetSchedule(accountId, schedule),
            { onCreateSetScheduleResponse(it) },
            view
        )
    }

    /**
     * Cells are appended in a fixed order, and each optional block is followed by a 2x spacer.
     * With a tier, a model that is not ready and a connected bank, the list has 7 cells; with none
     * of these, only the leading 6x spacer is shown.
     */
    fun setupCells() {
        val cells: MutableList<Cell<*>> = mutableListOf(addOnFactory.space6xCell())

        addOnFlowModel.platformTier?.let { tier ->
            cells += retireAddOnFactory.createPlatformTierReceipt(tier = tier)
            cells += addOnFactory.space2xCell()
        }

        // The schedule summary appears only while the model is not ready, which is the same case
        // in which the primary button submits the schedule.
        if (!addOnFlowModel.isReady) {
            cells += retireAddOnFactory.createReceiptViewModel(
                amount = addOnFlowModel.amount,
                frequency = addOnFlowModel.frequency,
                cardInfoModel = addOnFlowModel.selectedModel
            )
            cells += addOnFactory.space2xCell()
        }

        if (bankInfo.isConnected()) {
            // The !! relies on isConnected() implying that getBankAccount() is non-null; if the
            // two disagree, this throws a NullPointerException.
            cells += retireAddOnFactory.createBankAccountReceipt(bankAccount = bankInfo.getBankAccount()!!)
            cells += addOnFactory.space2xCell()
        }

        view.showItems(cells)
    }
}
