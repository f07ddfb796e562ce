/*
 * Drives the add-money amount-entry screen. On start it logs a view event and shows a transparent
 * app bar with a back icon. For a prefilled flow it shows details already held in
 * AddMoneyFlowModel; otherwise it fetches an AmountEntry for the selected source and destination,
 * stores the result's destination and source in the model, then shows them. Keypad events feed an
 * AmountInput whose amount decides whether continue is visible. Continue stores that amount in the
 * model and navigates back. The view lives in a LateInitProperty tied to a DelegateHolder that
 * onStop resets, so bindView has to run before onStart uses the view.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.transferrouter.model.AmountEntry
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.base.util.AmountInput
import com.velvomex.coremodels.model.Money
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyDetailsView
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class AmountEntryPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val transferRouterService: TransferRouterService,
    private val flow: AddMoneyFlow,
    private val flowModel: AddMoneyFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransferEventFactory
) : BasePresenter {
    private val lifecycleHolder = DelegateHolder()
    internal var view by LateInitProperty<AddMoneyDetailsView>(lifecycleHolder)

    /**
     * Handle of the current fetch, given back to subscribeWithDefaultProgress, which returns the
     * new handle; onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    private val amountInput = AmountInput()

    fun bindView(view: AddMoneyDetailsView) {
        this.view = view
    }

    internal fun getAmountEntry() {
        // Needs selectedSource and destination already in the flow model; if either is null, the
        // !! throws. The result goes to onGetAmountEntryResponse.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferRouterService.submitAmountEntry(
                flowModel.selectedSource!!.uri,
                flowModel.destination!!.uri
            ),
            { onGetAmountEntryResponse(it) },
            view
        )
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Retry runs the same fetch again; cancel passes control to flow.onRetryTapped.
     */
    internal fun onGetAmountEntryFailure(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { getAmountEntry() },
            cancelListener = { flow.onRetryTapped() }
        )
        view.showAlert(model)
    }

    internal fun onGetAmountEntryResponse(response: Either<List<ErrorDetail>, AmountEntry>) {
        // Right carries the AmountEntry to apply; Left carries the error list for the retry alert.
        when (response) {
            is Either.Right -> applyAmountEntry(amountEntry = response.value)
            is Either.Left -> onGetAmountEntryFailure(errors = response.value)
        }
    }

    internal fun applyAmountEntry(amountEntry: AmountEntry) {
        // The response's destination and source replace the model's, and they must be stored first
        // because updateDestinationDetails reads destination with !!.
        flowModel.destination = amountEntry.destination
        flowModel.source = amountEntry.source

        updateContinueButton()
        updateDestinationDetails()
    }

    fun onDigitEntered(number: String) {
        // After each key, visibility of continue is recomputed and the formatted amount shown
        // again; onDeleteClicked follows the same order.
        amountInput.appendKey(number)

        updateContinueButton()

        view.showMessage(amountInput.getFormattedAmount())
    }

    fun onDeleteClicked() {
        amountInput.deleteDigit()

        updateContinueButton()

        view.showMessage(amountInput.getFormattedAmount())
    }

    fun onContinueClicked() {
        // The event is logged before the amount is copied into the model as MoneyLegacy and the
        // flow navigates back.
        trackContinue()
        flowModel.amount = MoneyLegacy(amountInput.amount)
        flow.onNavigateBack()
    }

    internal fun updateDestinationDetails() {
        // Throws if destination is null, which includes the prefill path in onStart when no
        // destination was stored.
        val destination = flowModel.destination!!
        view.showSubtitle(destination.name)

        flowModel.source?.let {
            view.showHint(resources.getString(
                AddMoneyStringRes.sourceNameFormat, it.name)
            )
        }

        // The destination's limit takes precedence over the source's.
        val maxAmount: Money? = flowModel.destination?.maxAmount
            ?: flowModel.source?.maxTransferAmount

        // Example: destination.maxAmount is null and source.maxTransferAmount is present, so the
        // source's limit is used; its value goes to setRoundedAmount and the title shows it
        // formatted. If both are null, title and input stay untouched.
        maxAmount?.let {
            amountInput.setRoundedAmount(it.value)
            view.showTitle(
                resources.getString(
                    AddMoneyStringRes.maxAmountFormat,
                    moneyUtils.formatMoney(it)
                )
            )
        }

        view.showMessage(amountInput.getFormattedAmount())
    }

    internal fun updateContinueButton() {
        // An amount of exactly 0 hides the button; any positive amount shows it.
        val hasAmount = amountInput.amount > 0

        view.setVisible(hasAmount)
    }

    internal fun trackContinue() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyReview())
    }

    internal fun trackView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyAmount())
    }

    override fun onStart() {
        trackView()

        view.onEvent(toolbarBinderFactory.makeTransparentAppBar(
            icon = NavigationIcon.BACK
        ))

        view.showMessage(amountInput.getFormattedAmount())

        // A prefilled flow already holds its destination, so no fetch is needed.
        val prefill = flowModel.prefill
        // A null prefill or DEFAULT falls through to the network fetch.
        if (prefill != null && prefill != PrefillAddMoneyType.DEFAULT) {
            updateContinueButton()
            updateDestinationDetails()
        } else {
            getAmountEntry()
        }
    }

    override fun onStop() {
        lifecycleHolder.reset()
    }

    companion object
}
