/*
 * Drives the screen that follows an add-money transfer, where the user can set up a schedule or a
 * recurring transfer from fixed amount and frequency choices. The caller must call
 * setNextStepDetails and attachView before onStart, because the step type and account are lateinit
 * and every step reads them. onStart tracks a screen view, fills the texts for the step type, sets
 * the toolbar and lists the options. submitNextStep sends the chosen labels to the matching
 * service call, and the result becomes either an error alert or a dismissal through the flow.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.RegistrationTransferFrequency
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyAmountView
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.util.AddMoneyTextProvider
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class NextStepPresenter(
    private val transferRouterService: TransferRouterService,
    private val flow: AddMoneyFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransferEventFactory,
    private val disclosureFactory: AddMoneyTextProvider
) : BasePresenter {

    /**
     * Holds the subscription for the latest submit request. Each submit passes the old value in
     * and stores the returned one. onDestroy disposes it and sets it to null.
     */
    private var disposable: Disposable? = null
    private val lifecycle = DelegateHolder()
    /**
     * The view delegate is registered with lifecycle, so the reset done in onStop covers it as
     * well.
     */
    private val viewDelegate = LateInitProperty<AddMoneyAmountView>(lifecycle)
    var view: AddMoneyAmountView by viewDelegate

    /**
     * Reading this before setNextStepDetails throws UninitializedPropertyAccessException, and
     * onStart, submitNextStep and trackScreenView all read it.
     */
    lateinit var nextStepType: MakeTransferResponse.Transfer.NextStep.Type

    lateinit var targetAccountId: AccountId

    fun attachView(view: AddMoneyAmountView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        showNextStepContent()
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())
        populateFrequencies()
    }

    /**
     * Only SET_SCHEDULE and RECURRING_TRANSFER change the view: the first sets four fixed string
     * resources, the second only sets a hint from the text provider. The other three types leave
     * the screen as it is.
     */
    fun showNextStepContent() {
        when (nextStepType) {
            MakeTransferResponse.Transfer.NextStep.Type.SET_SCHEDULE -> {
                view.setSelection(
                    AddMoneyStringRes.setScheduleTitle,
                    AddMoneyStringRes.setScheduleSubtitle,
                    AddMoneyStringRes.setScheduleAmountLabel,
                    AddMoneyStringRes.setScheduleFrequencyLabel
                )
            }
            MakeTransferResponse.Transfer.NextStep.Type.RECURRING_TRANSFER -> {
                view.setHint(disclosureFactory.getSubtitle())
            }
            MakeTransferResponse.Transfer.NextStep.Type.DIRECT_DEPOSIT -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.PERSONAL_LENDING -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.NONE -> Unit
        }.exhaustive
    }

    /**
     * The labels come from the keys of a HashMap, so their order follows hash iteration rather
     * than the order they are declared in.
     */
    fun populateFrequencies() {
        view.showOptions(amountOptions, frequencyOptions.keys.toMutableList())
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun trackScreenView() {
        when (nextStepType) {
            MakeTransferResponse.Transfer.NextStep.Type.SET_SCHEDULE -> {
                trackSetScheduleView()
            }
            MakeTransferResponse.Transfer.NextStep.Type.RECURRING_TRANSFER -> {
                trackRecurringTransferView()
            }
            MakeTransferResponse.Transfer.NextStep.Type.DIRECT_DEPOSIT -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.PERSONAL_LENDING -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.NONE -> Unit
        }.exhaustive
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun trackRecurringTransferView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildRecurringTransfer())
    }

    fun trackSetScheduleView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildSetSchedule())
    }

    fun trackRecurringTransferTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildConfirmRecurringTransfer())
    }

    fun trackSetScheduleTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildConfirmSetSchedule())
    }

    /**
     * Turning loading on only expands the view. Turning it off shows the empty view, collapses it,
     * and turns off both enabled and refreshing.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            view.setExpanded(true)
        } else {
            view.showEmptyView()
            view.setExpanded(false)
            view.setEnabled(false)
            view.setRefreshing(false)
        }
    }

    /**
     * The same flag controls both refreshing and enabled, so the buttons are enabled only while
     * refreshing is on.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        view.setRefreshing(enabled)
        view.setEnabled(enabled)
    }

    fun setNextStepDetails(nextStepType: MakeTransferResponse.Transfer.NextStep.Type, targetAccountId: AccountId) {
        this.nextStepType = nextStepType
        this.targetAccountId = targetAccountId
    }

    /**
     * For DIRECT_DEPOSIT, PERSONAL_LENDING and NONE a submit does nothing: no tracking event and
     * no request.
     */
    fun submitNextStep(amountKey: String, frequencyKey: String) {
        when (nextStepType) {
            MakeTransferResponse.Transfer.NextStep.Type.SET_SCHEDULE -> {
                onSetScheduleClick(amountKey, frequencyKey)
            }
            MakeTransferResponse.Transfer.NextStep.Type.RECURRING_TRANSFER -> {
                onRecurringTransferClick(amountKey, frequencyKey)
            }
            MakeTransferResponse.Transfer.NextStep.Type.DIRECT_DEPOSIT -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.PERSONAL_LENDING -> Unit
            MakeTransferResponse.Transfer.NextStep.Type.NONE -> Unit
        }.exhaustive
    }

    fun onSetScheduleClick(amountKey: String, frequencyKey: String) {
        trackSetScheduleTap()

        // The dollar sign is stripped before parsing, so "$20" becomes 20.0f. Text that is not a
        // number throws NumberFormatException before any request is made.
        val money = MoneyLegacy(amountKey.replace("$", "").toFloat())

        // A label that is not a map key, such as "Daily", makes the !! throw a
        // NullPointerException.
        val registrationFrequency = frequencyOptions[frequencyKey]!!

        // The service result is passed to onSetScheduleResponse.
        disposable = viewUtils.subscribeWithDefaultProgress(disposable,
            transferRouterService.setSchedule(targetAccountId, money, registrationFrequency),
            ::onSetScheduleResponse,
            view)
    }

    /**
     * A Left list of errors goes to the alert, and a Right Unit goes to the success handler.
     */
    internal fun onSetScheduleResponse(response: Either<List<ErrorDetail>, Unit>) {
        response.fold(::showNextStepErrors, ::onSetScheduleSuccess)
    }

    fun showNextStepErrors(errors: List<ErrorDetail>) {
        // flow::onShowSuccess is passed to the error alert as its callback.
        val alert = alertModelFactory.errorsAlert(errors, flow::onShowSuccess)
        view.showAlert(alert)
    }

    /**
     * The Unit result carries no data, so success only dismisses the flow with its dialog.
     */
    fun onSetScheduleSuccess(response: Unit) {
        flow.dismissWithDialog()
    }

    /**
     * Works like onSetScheduleClick, including the same parsing and map lookup, but tracks the
     * recurring tap and calls registerRecurringTransfer.
     */
    fun onRecurringTransferClick(amountKey: String, frequencyKey: String) {
        trackRecurringTransferTap()

        val money = MoneyLegacy(amountKey.replace("$", "").toFloat())

        val registrationFrequency = frequencyOptions[frequencyKey]!!

        disposable = viewUtils.subscribeWithDefaultProgress(disposable,
            transferRouterService.registerRecurringTransfer(targetAccountId, money, registrationFrequency),
            ::onRecurringTransferResponse,
            view)
    }

    internal fun onRecurringTransferResponse(response: Either<List<ErrorDetail>, Unit>) {
        response.fold(::showNextStepErrors, ::onRecurringTransferSuccess)
    }

    fun onRecurringTransferSuccess(response: Unit) {
        flow.dismissWithDialog()
    }

    companion object {
        /**
         * These labels include a dollar sign, which the click handlers remove before parsing.
         */
        private val amountOptions = listOf("$10", "$20", "$50", "$100")

        // Display labels mapped to the transfer frequency they register
        private val frequencyOptions = hashMapOf(
            "Weekly" to RegistrationTransferFrequency.WEEKLY,
            "Bi-Weekly" to RegistrationTransferFrequency.BI_WEEKLY,
            "Monthly" to RegistrationTransferFrequency.MONTHLY,
        )
    }
}
