/*
 * Runs the follow-up step after a transfer, offering either a schedule setup or a recurring
 * transfer registration depending on nextStepType. initialize must supply the step type and target
 * account before onStart. onStart logs a view event, shows content for that type, binds a back
 * toolbar and offers fixed amount and frequency choices. onSubmit parses the chosen labels and
 * sends the matching TransferRouterService request through viewUtils, keeping the returned
 * Disposable until onDestroy disposes it. A Right response hides the flow content; a Left list of
 * errors shows an alert whose callback also hides it.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.RegistrationTransferFrequency
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse.Transfer.NextStep.Type
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferAccountsView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class TransferNextStepPresenter(
    private val transferRouterService: TransferRouterService,
    private val flow: TransferFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: TransferEventFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val disclosureFactory: TransferStrings,
) : BasePresenter {

    // Api
    private var disposable: Disposable? = null

    // Attach detach
    private val disposables: DelegateHolder = DelegateHolder()

    var view: TransferAccountsView by LateInitProperty(disposables)

    // Data
    lateinit var targetAccountId: AccountId
    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before initialize,
     * and onStart, onSubmit and the click handlers all read them.
     */
    lateinit var nextStepType: Type

    fun initialize(
        nextStepType: com.velvomex.api.transferrouter.model.response.MakeTransferResponse.Transfer.NextStep.Type,
        targetAccountId: AccountId,
    ) {
        this.nextStepType = nextStepType
        this.targetAccountId = targetAccountId
    }

    // Lifecycle
    override fun onStart() {
        trackNextStepView()
        showNextStepContent()
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())
        showFrequencyOptions()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStop() {
        disposables.reset()
    }

    // Mvp
    fun attachView(view: TransferAccountsView) {
        this.view = view
    }

    fun showNextStepContent() {
        // The when is used as an expression through exhaustive, so the compiler requires every
        // Type case. Only SET_SCHEDULE gets the four schedule string ids; every other type shows
        // the title label from TransferStrings.
        when (nextStepType) {
            Type.SET_SCHEDULE -> view.setBounds(
                TransferStringIds.o0,
                TransferStringIds.n0,
                TransferStringIds.l0,
                TransferStringIds.m0
            )
            Type.RECURRING_TRANSFER,
            Type.DIRECT_DEPOSIT,
            Type.PERSONAL_LENDING,
            Type.NONE -> view.showMessage(disclosureFactory.getTitleLabel())
        }.exhaustive
    }

    fun showFrequencyOptions() {
        // FREQUENCY_MAP is a HashMap, so these labels follow its iteration order, not the order
        // written in the companion.
        val frequencies = ArrayList(FREQUENCY_MAP.keys)
        view.showAccountGroups(AMOUNT_OPTIONS, frequencies)
    }

    // Mixpanel
    fun trackNextStepView() {
        // Only SET_SCHEDULE and RECURRING_TRANSFER log a view event; the other three types log
        // nothing.
        when (nextStepType) {
            Type.SET_SCHEDULE -> trackSetScheduleView()
            Type.RECURRING_TRANSFER -> trackRecurringView()
            Type.DIRECT_DEPOSIT, Type.PERSONAL_LENDING, Type.NONE -> Unit
        }.exhaustive
    }

    fun trackSetScheduleView() {
        val event = eventFactory.buildSetSchedule()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackRecurringView() {
        val event = eventFactory.buildRecurringTransfer()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackSetScheduleClick() {
        val event = eventFactory.buildConfirmSetSchedule()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackRecurringTransferClick() {
        val event = eventFactory.buildConfirmRecurringTransfer()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    // Input
    fun onSubmit(amountKey: String, frequencyKey: String) {
        // Submit does nothing for DIRECT_DEPOSIT, PERSONAL_LENDING and NONE, so only the two
        // registration types send a request.
        when (nextStepType) {
            Type.SET_SCHEDULE -> onSetScheduleClick(amountKey, frequencyKey)
            Type.RECURRING_TRANSFER -> onRecurringTransferClick(amountKey, frequencyKey)
            Type.DIRECT_DEPOSIT, Type.PERSONAL_LENDING, Type.NONE -> Unit
        }.exhaustive
    }

    fun onSetScheduleClick(amountKey: String, frequencyKey: String) {
        // The click is tracked before parsing, so the event is logged even if parsing then throws.
        trackSetScheduleClick()

        // Strips the dollar sign from the label, so "$50" becomes 50.0f; a label with any other
        // non-numeric text makes toFloat throw NumberFormatException.
        val amount = MoneyLegacy(amountKey.replace("$", "").toFloat())
        // frequencyKey must be one of the map keys, such as "Bi-Weekly"; any other value makes !!
        // throw NullPointerException.
        val frequency = FREQUENCY_MAP[frequencyKey]!!

        // The response goes to onSetScheduleResponse, the view is passed along, and the returned
        // Disposable replaces the stored one.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferRouterService.setSchedule(targetAccountId, amount, frequency),
            { onSetScheduleResponse(it) },
            view
        )
    }

    fun onRecurringTransferClick(amountKey: String, frequencyKey: String) {
        trackRecurringTransferClick()

        // Parsing and frequency lookup follow the same rules and examples as onSetScheduleClick.
        val amount = MoneyLegacy(amountKey.replace("$", "").toFloat())
        val frequency = FREQUENCY_MAP[frequencyKey]!!

        // Same subscription pattern as the schedule request, but the result is routed to
        // onRecurringTransferResponse.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferRouterService.registerRecurringTransfer(targetAccountId, amount, frequency),
            { onRecurringTransferResponse(it) },
            view
        )
    }

    // Responses
    internal fun onSetScheduleResponse(response: Either<List<ErrorDetail>, Unit>) {
        // Right carries Unit on success; Left carries the service's error details, which all go to
        // the shared error handler.
        when (response) {
            is Either.Right -> onSetScheduleSuccess(response.value)
            is Either.Left -> onNextStepError(response.value)
        }
    }

    internal fun onRecurringTransferResponse(response: Either<List<ErrorDetail>, Unit>) {
        when (response) {
            is Either.Right -> onRecurringTransferSuccess(response.value)
            is Either.Left -> onNextStepError(response.value)
        }
    }

    fun onSetScheduleSuccess(response: Unit) {
        flow.hideContent()
    }

    fun onRecurringTransferSuccess(response: Unit) {
        flow.hideContent()
    }

    // Errors
    fun onNextStepError(errors: List<ErrorDetail>) {
        // An error ends the step too, because the alert's callback hides the flow content just as
        // both success handlers do.
        val model = alertModelFactory.errorsAlert(errors) { flow.hideContent() }
        view.showAlert(model)
    }

    companion object {

        /**
         * These labels are shown to the user and parsed back in the click handlers, so each must
         * stay a dollar sign followed by a number.
         */
        private val AMOUNT_OPTIONS: List<String> =
            listOf("$10", "$20", "$50", "$100")

        /**
         * Each key is both a displayed frequency label and the lookup key used with !! in the
         * click handlers.
         */
        private val FREQUENCY_MAP = hashMapOf(
            "Weekly" to RegistrationTransferFrequency.WEEKLY,
            "Bi-Weekly" to RegistrationTransferFrequency.BI_WEEKLY,
            "Monthly" to RegistrationTransferFrequency.MONTHLY
        )
    }
}
