/*
 * Presenter for the strategy receipt screen, which shows cells built from the external bank
 * account and the receipt model. A call-to-action tap first logs an analytics event. It then sends
 * AutoStashService a weekly schedule request holding one allocation derived from the model's
 * strategy, with progress shown on the view. A Left response shows an error alert whose retry
 * action rebuilds and resends the request. A Right response moves the flow to onboarding success.
 * updateModel and attachView must run before onCreate, and onStop disposes the pending request.
 */
package com.velvomex.features.autostash.home.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore as ExternalBankInfo
import com.velvomex.features.autostash.home.ui.factory.StrategyReceiptCellFactory
import com.velvomex.features.autostash.home.ui.mvp.contract.StrategyReceiptView
import com.velvomex.features.autostash.repo.domain.model.ScheduleSuccess
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.shared.model.StrategyReceiptData
import com.velvomex.features.autostash.shared.model.factory.AllocationFactory
import com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory
import com.velvomex.features.autostash.shared.model.AutoStashFlowModel
import com.velvomex.features.autostash.shared.utils.AutoStashAnalyticUtils
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class StrategyReceiptPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val cellFactory: StrategyReceiptCellFactory,
    private val bankInfo: ExternalBankInfo,
    private val flow: AutoStashFlow,
    private val autoStashService: AutoStashService,
    private val setScheduleFactory: SetScheduleFactory,
    private val allocationFactory: AllocationFactory,
    private val flowModel: AutoStashFlowModel,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: AutoStashEventFactory,
    private val analyticUtils: AutoStashAnalyticUtils,
) : MvpPresenter {

    private val viewLifecycle = ViewStore()
    private val viewDelegate = ViewDelegate<StrategyReceiptView>(viewLifecycle)
    var view: StrategyReceiptView by viewDelegate

    /**
     * Holds the in-flight schedule request. The current value is passed back into
     * subscribeWithProgress and replaced by its result; onStop disposes it and resets it to null.
     */
    private var setScheduleDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    /**
     * Set only through updateModel. initAndBindCells and createSetSchedule read it, so either one
     * throws if it is still uninitialized.
     */
    lateinit var model: StrategyReceiptData

    override fun onDestroy() {
        viewLifecycle.clear()
    }

    override fun onStop() {
        setScheduleDisposable?.dispose()
        setScheduleDisposable = null

        pendingDisposable?.dispose()
        pendingDisposable = null
    }

    fun attachView(view: StrategyReceiptView) {
        this.view = view
    }

    override fun onCreate() {
        view.setToolbar(
            toolbarBinderFactory.createDefaultToolbar()
        )
        initAndBindCells()
    }

    fun initAndBindCells() {
        cellFactory
            .createCells(bankInfo.getExternalBankAccount(), model, this::onCtaClick)
            .let { result -> view.setCells(result) }
    }

    /**
     * Analytics are tracked before the request, so every tap is logged even when the request later
     * fails. A retry from the error alert calls createSetSchedule directly and logs nothing.
     */
    internal fun onCtaClick() {
        trackCtaAnalytics()
        createSetSchedule()
    }

    fun trackCtaAnalytics() {
        eventFactory.strategyReceiptCtaClickEvent(analyticUtils.getOrigin())
            .let(mixpanelLogger::track)
    }

    private fun createSetSchedule() {
        // Every request uses a weekly frequency, exactly one allocation and the model's start
        // date, so changing the strategy changes only the allocation.
        val allocation = allocationFactory.create(model.strategy)
        val request = setScheduleFactory.create(
            frequency = SetScheduleFrequency.WEEKLY,
            allocations = listOf(allocation),
            startDate = model.startDate,
        )

        // flowModel.account!! throws if the flow has no account by the time the user taps the call
        // to action.
        setScheduleDisposable = viewUtils.subscribeWithProgress(
            compositeDisposable = setScheduleDisposable,
            observable = autoStashService.createSetSchedule(
                account = flowModel.account!!,
                scheduleInfo = request,
            ),
            onSuccess = this::onCreateSetScheduleResponse,
            view = this.view
        )
    }

    /**
     * Only the error list in Left is used; the ScheduleSuccess value carried by Right is ignored,
     * and Right triggers navigation alone.
     */
    internal fun onCreateSetScheduleResponse(response: Either<List<Any?>, ScheduleSuccess>) {
        when (response) {
            is Either.Left -> showErrors(response.value)
            is Either.Right -> navigateToSuccess()
        }
    }

    fun navigateToSuccess() {
        flow.showOnboardingSuccess()
    }

    fun showErrors(errors: List<Any?>) {
        // The retry callback is createSetSchedule, so retrying rebuilds the request from the
        // current model and resubmits it.
        val model = alertModelFactory.createErrorAlert(errors, ::createSetSchedule)
        view.showAlert(model)
    }

    /**
     * Must run before onCreate, because cell creation reads model.
     */
    fun updateModel(model: StrategyReceiptData) {
        this.model = model
    }
}
