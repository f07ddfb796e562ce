/*
 * Runs a reconfirmation flow for an existing schedule. It finds the personal brokerage account,
 * fetches its schedule information and copies it into the shared `SetScheduleState`. It then
 * reacts to results pushed through the confirm and selection publishers. The view must be attached
 * before `start`, because every step after the request reads `view`. Each way out of the flow ends
 * in `complete`, which calls `completeListener.onRetry`.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.repo.domain.model.SetScheduleInformationResponse
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.features.autostash.shared.setschedule.model.SetScheduleState
import com.velvomex.features.autostash.shared.setschedule.ui.factory.ScheduleConfigFactory
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.ScheduleRetryListener
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.SetScheduleView
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.SelectedStatePublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.StatusPublisherImpl
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmStatus
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionState
import com.velvomex.repo.shared.error.ErrorDetail as ServerError
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class ReconfirmationFlow @Inject constructor(
    private val flowModel: SetScheduleState,
    private val viewUtils: ViewUtils,
    private val rosieService: RosieService,
    private val alertModelFactory: AlertModelFactory,
    private val stashAccountManager: InvestAccountsStore,
    private val selectionCompletePublisher: SelectedStatePublisherImpl,
    private val confirmCompletePublisher: StatusPublisherImpl,
    private val completeListener: ScheduleRetryListener,
    private val investFactory: ScheduleConfigFactory
) : BasePresenter {
    /**
     * Holds the confirm-publisher subscription; it is reassigned each time the confirmation step
     * is entered.
     */
    private var flowDisposable: Disposable? = null
    /**
     * Holds the information request; the previous value is handed back to
     * `subscribeWithDefaultProgress` on each request.
     */
    private var alertDisposable: Disposable? = null
    /**
     * Holds the selection-publisher subscription made after a confirmation.
     */
    private var confirmDisposable: Disposable? = null

    private val presenterHolder: DelegateHolder = DelegateHolder()
    private val viewProperty: LateInitProperty<SetScheduleView> =
        LateInitProperty(presenterHolder)
    var view: SetScheduleView by viewProperty

    /**
     * Resets `presenterHolder`, which backs the `view` property.
     */
    override fun onStop() = presenterHolder.reset()

    fun attachView(view: SetScheduleView) {
        this.view = view
    }

    /**
     * With no personal brokerage account, the flow completes at once and makes no request.
     */
    internal fun requestSetScheduleInfoResponse() {
        val accountId =
            stashAccountManager.findAccountByType(StashAccountType.PERSONAL_BROKERAGE)?.id
        if (accountId == null) {
            complete()
            return
        }
        // The response, success or error, is routed to `onSetScheduleInfoResponse`.
        alertDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = alertDisposable,
            single = rosieService.getSetScheduleInformation(accountId = accountId),
            onComplete = this::onSetScheduleInfoResponse,
            view = view
        )
    }

    // ----------- Flow Logic ----------
    internal fun onSetScheduleInfoResponse(scheduleInfoEither: Either<List<ServerError>, SetScheduleInformationResponse?>) =
        when (scheduleInfoEither) {
            is Either.Right -> onSetScheduleInfoSuccess(
                setScheduleResponse = scheduleInfoEither.value
            )

            is Either.Left -> onSetScheduleInfoResponseError(
                errors = scheduleInfoEither.value
            )
        }

    fun onSetScheduleInfoResponseError(
        errors: List<ServerError>
    ) {
        // The retry listener reruns the whole request, so the account lookup is repeated too.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestSetScheduleInfoResponse
        )
        view.showAlert(alertModel)
    }

    fun onSetScheduleInfoSuccess(
        setScheduleResponse: SetScheduleInformationResponse?
    ) {
        // A successful but empty response means there is nothing to reconfirm, so the flow ends.
        if (setScheduleResponse == null) {
            complete()
        } else {
            // Copies the fetched frequency, total and ticker, resets the card to the factory
            // default, and marks the schedule enabled before the confirmation step reads the
            // state.
            flowModel.run {
                this.frequency = setScheduleResponse.frequency
                this.total = setScheduleResponse.total
                this.tickerUUID = setScheduleResponse.tickerUUID
                this.cardId = investFactory.buildDefaultValue()
                this.enabled = true
            }
            startReconfirmation()
        }
    }

    fun startReconfirmation() {
        // Subscribes before updating the view so a result pushed by the confirm publisher reaches
        // `onConfirmSetScheduleComplete`.
        flowDisposable = confirmCompletePublisher.subscribe(this::onConfirmSetScheduleComplete)
        view.showError()
    }

    /**
     * `Dismissed` ends the flow. `Confirmed` starts listening for the schedule selection and shows
     * loading.
     */
    internal fun onConfirmSetScheduleComplete(status: ConfirmStatus) = when (status) {
        is ConfirmStatus.Dismissed -> complete()
        is ConfirmStatus.Confirmed -> {
            confirmDisposable = selectionCompletePublisher.subscribe(
                ::onSetScheduleSelectionComplete
            )
            view.showLoading()
        }
    }

    /**
     * `Unselected` ends the flow. A selection overwrites only the frequency and total, resets the
     * card, and keeps the earlier ticker and enabled flag.
     */
    internal fun onSetScheduleSelectionComplete(status: SetScheduleSelectionState) {
        when (status) {
            is SetScheduleSelectionState.Unselected -> {
                complete()
            }

            is SetScheduleSelectionState.SelectedState -> {
                flowModel.run {
                    this.frequency = status.frequency
                    this.total = status.total
                    this.cardId = investFactory.buildDefaultValue()
                }
                // Returns to the confirmation step, so confirm and select can repeat until the
                // user dismisses or leaves the schedule unselected.
                popToReconfirmation()
            }
        }
    }

    private fun popToReconfirmation() {
        // Subscribes again to the confirm publisher, replacing the stored `flowDisposable`.
        flowDisposable = confirmCompletePublisher.subscribe(this::onConfirmSetScheduleComplete)
        view.showSchedule()
    }

    private fun complete() {
        completeListener.onRetry()
    }

    /**
     * Entry point; it only issues the information request, and the responses drive every later
     * step.
     */
    fun start() {
        requestSetScheduleInfoResponse()
    }
}
