/*
 * Drives the confirm step of a robo account signup. On start it fills the toolbar, CTA button and
 * schedule cells and logs a screen event. A CTA tap runs a chain: fetch a transfer prefill, make a
 * one-off transfer of the schedule amount, then create a recurring set schedule for that same
 * amount. The outcomes of the transfer and the schedule are folded into successMessageType, which
 * picks the success title, description, subtitle and the per-step Result values handed to the
 * flow. initSchedule and attachView must run before onStart. Each request keeps its Disposable
 * until onDestroy.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.transferrouter.model.PrefillTransfer
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateResponse2
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.shared.model.factory.CardAmountFactory
import com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.factory.SetScheduleCellFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessageType
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.MoneyFormatter
import io.reactivex.disposables.Disposable

/**
 * Relies on the BasePresenter callbacks onStart, onStop and onDestroy, and on its caller to supply
 * the schedule and view beforehand.
 */
internal class CreateRoboSetScheduleConfirmPresenter(
    private val factory: SetScheduleCellFactory,
    private val transferService: TransferRouterService,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val allocationFactory: CardAmountFactory,
    private val setScheduleFactory: SetScheduleFactory,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val autoStashService: AutoStashService,
    private val flow: CreateRoboAccountFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val moneyUtils: MoneyFormatter,
    private val moneyMapper: MoneyLegacyMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
) : BasePresenter {

    private val viewDelegate = DelegateHolder()
    /**
     * view is read and written through this property, which is bound to viewDelegate. onStop calls
     * viewDelegate.reset(), so attachView has to supply the view again before it is used after a
     * stop.
     */
    private val lifecycleBinder = LateInitProperty<RoboSetScheduleView>(viewDelegate)
    internal var view: RoboSetScheduleView by lifecycleBinder

    /**
     * Set only by initSchedule. showRoboSetSchedule reads it in onStart, so an unset value throws
     * UninitializedPropertyAccessException there.
     */
    internal lateinit var roboSetSchedule: RoboSetSchedule
    /**
     * First assigned in onConfirmTransferResponse and rewritten by updateSuccessMessageType after
     * the schedule succeeds. The getters below read it without an isInitialized check, so they may
     * only run after both of those steps.
     */
    internal lateinit var successMessageType: SuccessMessageType

    /**
     * Each field holds the latest subscription for one request. It is passed back into
     * subscribeWithDefaultProgress on the next call of the same request and released in onDestroy.
     */
    private var prefillDisposable: Disposable? = null
    private var transferDisposable: Disposable? = null
    private var setScheduleDisposable: Disposable? = null

    fun initSchedule(roboSetSchedule: RoboSetSchedule) {
        this.roboSetSchedule = roboSetSchedule
    }

    fun attachView(view: RoboSetScheduleView) {
        this.view = view
    }

    internal fun showRoboSetSchedule() {
        factory.buildCells(roboSetSchedule).let(view::showItems)
    }

    internal fun setupToolbar() {
        val title = resources
            .getString(SmartSignupStringIds.smartSignupMessage15)

        view.onEvent(toolbarBinderFactory.makeBackTitle(title))
    }

    internal fun setupCtaButton() {
        view.onAction(
            SmartSignupStringIds.smartSignupMessage11,
            ::onCtaBtnClick
        )
    }

    /**
     * Starts the whole chain: prefill, then transfer, then set schedule. The CTA event is logged
     * before any network call.
     */
    internal fun onCtaBtnClick() {
        logConfirmPurchaseViewed()
        requestPrefill()
    }

    /**
     * Sends the CTA event for ConfirmPurchase. It is called only from the click handler.
     */
    internal fun logConfirmPurchaseViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenCtaEvent(CreateRoboScreen.ConfirmPurchase)
        )
    }

    /**
     * Sends the screen event for ConfirmPurchase. It is called from onStart, so it fires once per
     * start.
     */
    internal fun logConfirmPurchaseCompleted() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.ConfirmPurchase)
        )
    }

    // A transfer that succeeded before the schedule was created turns into a combined success.
    private fun updateSuccessMessageType() {
        // The isInitialized check comes first, so an unset lateinit is never read. Traced: unset
        // or SET_SCHEDULE_SUCCESS_ONLY gives SET_SCHEDULE_SUCCESS_ONLY, and TRANSFER_SUCCESS_ONLY
        // gives TRANSFER_AND_SET_SCHEDULE_SUCCESS.
        successMessageType = if (!::successMessageType.isInitialized
            || successMessageType != SuccessMessageType.TRANSFER_SUCCESS_ONLY) {
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY
        } else {
            SuccessMessageType.TRANSFER_AND_SET_SCHEDULE_SUCCESS
        }
    }

    internal fun getSuccessTitle(): String {
        return when (successMessageType) {
            SuccessMessageType.TRANSFER_SUCCESS_ONLY ->
                resources.getString(SmartSignupStringIds.smartSignupLabel15)
            // Only the combined case puts the formatted schedule amount into the title.
            SuccessMessageType.TRANSFER_AND_SET_SCHEDULE_SUCCESS ->
                resources.getString(
                    SmartSignupStringIds.smartSignupLabel12,
                    moneyUtils.formatLegacyMoney(roboSetSchedule.amount)
                )
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY ->
                resources.getString(SmartSignupStringIds.smartSignupLabel8)
        }
    }

    /**
     * For TRANSFER_SUCCESS_ONLY the server message is replaced by an amount string. In both
     * schedule-success cases the message passes through unchanged.
     */
    internal fun formatSuccessMessage(message: String): String {
        return when (successMessageType) {
            SuccessMessageType.TRANSFER_SUCCESS_ONLY -> resources.getString(
                SmartSignupStringIds.smartSignupLabel1,
                moneyUtils.formatLegacyMoney(roboSetSchedule.amount)
            )
            SuccessMessageType.TRANSFER_AND_SET_SCHEDULE_SUCCESS,
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY -> message
        }
    }

    /**
     * Traced example: the transfer failed and the schedule was created. That gives
     * SET_SCHEDULE_SUCCESS_ONLY, so this returns Success and getTransferResult returns Failure.
     */
    internal fun getSetScheduleResult(): Result =
        when (successMessageType) {
            SuccessMessageType.TRANSFER_SUCCESS_ONLY -> Result.Failure
            SuccessMessageType.TRANSFER_AND_SET_SCHEDULE_SUCCESS,
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY -> Result.Success
        }

    internal fun getTransferResult(): Result =
        when (successMessageType) {
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY -> Result.Failure
            SuccessMessageType.TRANSFER_AND_SET_SCHEDULE_SUCCESS,
            SuccessMessageType.TRANSFER_SUCCESS_ONLY -> Result.Success
        }

    /**
     * There is no subtitle in the combined case, where both steps succeeded.
     */
    internal fun getSuccessSubtitle(): String? =
        when (successMessageType) {
            SuccessMessageType.TRANSFER_SUCCESS_ONLY -> resources.getString(SmartSignupStringIds.smartSignupLabel14)
            SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY -> resources.getString(SmartSignupStringIds.smartSignupMessage26)
            else -> null
        }

    /**
     * The prefill type comes from the schedule's source. The view is passed in for progress
     * display, and the result is routed to onPrefillResponse.
     */
    internal fun requestPrefill() {
        prefillDisposable = viewUtils.subscribeWithDefaultProgress(
            prefillDisposable,
            transferService.getPrefill(roboSetSchedule.source.prefillTransferType),
            { response -> onPrefillResponse(response) },
            view
        )
    }

    /**
     * Builds one allocation holding the whole schedule amount (converted by moneyMapper), wraps it
     * in a schedule with the mapped frequency, and creates it on the schedule's stash account.
     * This also serves as the OK listener of the schedule error alert, so it can run more than
     * once.
     */
    internal fun requestSetSchedule() {
        setScheduleDisposable = viewUtils.subscribeWithDefaultProgress(setScheduleDisposable,
            allocationFactory.createDefaultCardAmount(
                moneyMapper.toModel(roboSetSchedule.amount)
            ).let { allocation ->
                setScheduleFactory.createSetSchedule(
                    frequency = setScheduleFrequencyMapper.toDomainFrequency(roboSetSchedule.frequency),
                    allocations = listOf(allocation)
                )
            }.let { schedule ->
                autoStashService.createSetSchedule(
                    stashAccountId = roboSetSchedule.stashAccount.id,
                    createSetSchedule = schedule
                )
            },
            { response -> onUpdateSetScheduleResponse(response) },
            view
        )
    }

    /**
     * Left carries the error list and Right carries the created schedule.
     */
    internal fun onUpdateSetScheduleResponse(response: Either<List<*>, SetScheduleUpdateResponse2>) {
        when (response) {
            is Either.Left -> onCreateSetScheduleError(response.value)
            is Either.Right -> showSetScheduleSuccess(response.value)
        }
    }

    /**
     * Right goes on to the transfer. Left shows a retry alert.
     */
    internal fun onPrefillResponse(response: Either<List<*>, PrefillTransfer>) {
        when (response) {
            is Either.Right -> prefill(response.value)
            is Either.Left -> onPrefillResponseFailure()
        }
    }

    internal fun prefill(prefill: PrefillTransfer) {
        makeTransfer(prefill)
    }

    /**
     * The prefill must carry a source, since the !! throws otherwise. The transfer uses the
     * schedule amount as a fixed AMOUNT transfer, so the one-off and the recurring amounts match.
     */
    internal fun makeTransfer(prefill: PrefillTransfer) {
        transferDisposable = viewUtils.subscribeWithDefaultProgress(transferDisposable,
            transferService.makeTransfer(
                prefill.source!!,
                prefill.destination,
                roboSetSchedule.amount,
                TransferType.AMOUNT
            ),
            { response -> onConfirmTransferResponse(response) },
            view
        )
    }

    internal fun onConfirmTransferResponse(response: Either<List<*>, MakeTransferResponse>) {
        // This is set on both outcomes before branching. Both paths go on to create the schedule,
        // and updateSuccessMessageType then turns only a successful transfer into the combined success.
        successMessageType = if (response is Either.Right) SuccessMessageType.TRANSFER_SUCCESS_ONLY
        else SuccessMessageType.SET_SCHEDULE_SUCCESS_ONLY
        when (response) {
            is Either.Left -> onTransferError(response.value)
            is Either.Right -> onTransferSuccess(response.value)
        }
    }

    internal fun onTransferSuccess(response: MakeTransferResponse) {
        requestSetSchedule()
    }

    // The schedule is still created when the transfer fails.
    internal fun onTransferError(errors: List<*>) {
        requestSetSchedule()
    }

    /**
     * updateSuccessMessageType must run first, because every getter below reads the type it sets.
     */
    internal fun showSetScheduleSuccess(response: SetScheduleUpdateResponse2) {
        updateSuccessMessageType()
        // Example: the transfer succeeded, so the type becomes the combined one. The title then
        // carries the amount, the description is response.message, the subtitle is null, and both
        // Results are Success.
        SuccessMessage(
            title = getSuccessTitle(),
            description = formatSuccessMessage(response.message),
            errorMessage = getSuccessSubtitle()
        ).let { message ->
            flow.showSuccess(
                successMessage = message,
                transfer = getTransferResult(),
                autoStash = getSetScheduleResult()
            )
        }
    }

    /**
     * Errors that are not ApiError are dropped from the alert. OK retries only the schedule
     * creation, not the transfer, so a transfer that already went through is not repeated.
     */
    internal fun onCreateSetScheduleError(errors: List<*>) {
        alertModelFactory.errorsAlert(
            errors = errors.filterIsInstance<ApiError>(),
            okListener = ::requestSetSchedule
        ).let(view::showAlert)
    }

    /**
     * At this point no transfer has been made, so retrying reruns the prefill and, after it, the
     * rest of the chain.
     */
    internal fun onPrefillResponseFailure() {
        alertModelFactory.retryAlert(
            message = resources.getString(StringResources2.Y),
            retryListener = ::requestPrefill
        ).let(view::showAlert)
    }

    /**
     * This runs on every start, so the cells are rebuilt and the screen event is logged again each
     * time.
     */
    override fun onStart() {
        setupToolbar()
        setupCtaButton()
        showRoboSetSchedule()
        logConfirmPurchaseCompleted()
    }

    /**
     * Each disposable is disposed and cleared, so any reply still pending no longer reaches the
     * handlers.
     */
    override fun onDestroy() {
        prefillDisposable?.dispose()
        prefillDisposable = null
        transferDisposable?.dispose()
        transferDisposable = null
        setScheduleDisposable?.dispose()
        setScheduleDisposable = null
    }

    /**
     * Only the view holder is reset here. Pending requests keep running until onDestroy.
     */
    override fun onStop() {
        viewDelegate.reset()
    }
}
