/*
 * Drives the after-party screen. Once a party and a view are set, onStart fills the toolbar and
 * the list. If the next party's end is under an hour away and its start is still ahead, onStart
 * also schedules a timer for the seconds left until the start. When that timer completes, the
 * timer is dropped and the party is fetched again with progress shown on the default dispatcher;
 * the fresh response then goes to the event listener, or an error alert offers a retry of the
 * fetch. The header image follows the action handler's enabled state, and onDestroy disposes any
 * pending timer.
 */
package com.velvomex.features.stockparty.ui.mvp.presenter

import com.velvomex.features.stockparty.StockPartyRawResources
import com.velvomex.repo.shared.ErrorModel
import arrow.core.Either
import com.velvomex.features.stockparty.R
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventListener
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyActionHandler
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyScreenView
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyViewBase
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyCellsFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.R as AssetsR
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.disposables.Disposable
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

internal class StockPartyAfterPartyPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: StockPartyCellsFactory,
    private val soundControllerListener: StockPartyActionHandler,
    private val dateUtils: DateUtils2,
    private val viewUtils: ViewUtils,
    private val completeListener: StockPartyEventListener,
    private val stockPartyRepository: StockPartyRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val alertModelFactory: AlertModelFactory,
) : StockPartyViewBase() {

    /**
     * Written only through setParty; onStart and the timing methods read it, so setParty must run
     * first or the lateinit access throws.
     */
    private lateinit var theParty: StockPartyResponse
    /**
     * Holds the pending countdown; it is disposed and nulled on completion, on error and in
     * onDestroy.
     */
    private var timerDisposable: Disposable? = null
    private val delegateHolder = DelegateHolder()
    internal var view: StockPartyScreenView by LateInitProperty(delegateHolder)

    /**
     * Requires setParty and attachView beforehand; the countdown check runs only after the list is
     * shown, and onConfirm is called last.
     */
    override fun onStart() {
        setupToolbar()
        populateAfterParty()

        if (isPartyWithinOneHour()) {
            createACountDownTimerToRedirectActiveParty()
        }
        soundControllerListener.onConfirm()
    }

    fun isPartyWithinOneHour(): Boolean {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        theParty.currentOrNextParty?.endTime?.let {
            val startTime = theParty.currentOrNextParty?.startTime ?: return false
            // A countdown is only scheduled while the start time is still ahead.
            if (dateUtils.durationBetween(now, dateUtils.toSystemZone(startTime)).seconds <= 0) return false
            // Measured to the end time, not the start, and without the system-zone conversion
            // applied to the start; toHours truncates, so 59 minutes left gives 0 (true) while 90
            // minutes gives 1 (false).
            return dateUtils.durationBetween(now, it).toHours() < 1
        }
        return false
    }

    fun populateAfterParty() {
        view.showItems(cellFactory.buildCells(theParty, ::inviteFriendsClicked))
    }

    fun onResume() {
        updateHeaderImage()
    }

    /**
     * onCancel runs before the header refresh so the image reflects the handler's state after
     * cancelling.
     */
    fun onPause() {
        soundControllerListener.onCancel()
        updateHeaderImage()
    }

    fun setParty(partyModel: StockPartyResponse) {
        theParty = partyModel
    }

    /**
     * Picks the on or off header drawable from the handler's current enabled state.
     */
    fun updateHeaderImage() {
        val imageRes = when {
            soundControllerListener.isActionEnabled() -> AssetsR.drawable.stock_party_header_on
            else -> AssetsR.drawable.stock_party_header_off
        }
        view.onPageSelected(imageRes)
    }

    fun setupToolbar() {

        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(R.string.cancel_label))
        view.showStockPartyProgress(StockPartyRawResources.soundMenu)
    }

    fun attachView(view: StockPartyScreenView) {
        this.view = view
    }

    fun createACountDownTimerToRedirectActiveParty() {

        // The previous disposable is handed back to subscribeTimer together with the whole seconds
        // until the start.
        timerDisposable = viewUtils.subscribeTimer(
            timerDisposable,
            getSecondsUntilParty(),
            // Ticks are not shown; only completion and errors are handled.
            { },
            ::onNewPartyStarted,
            ::onAnErrorOccurredAtCountDownTimer,
        )
    }

    /**
     * Runs on the base class scope; executeWithProgress gets the view for its progress display and
     * runs the repository call on the default dispatcher, then the Either result goes to
     * handleResponse.
     */
    internal fun getNewlyStartedParty() {
        scope.launch {
            val response = viewUtils.executeWithProgress(
                block = {
                    stockPartyRepository.fetchStockParty()
                },
                view = view,
                context = dispatcherProvider.getDefaultDispatcher(),
            )
            handleResponse(response)
        }
    }

    private fun onAnErrorOccurredAtCountDownTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Clears the finished timer before refetching so onDestroy and any later countdown see no
     * stale disposable.
     */
    private fun onNewPartyStarted() {
        timerDisposable?.dispose()
        timerDisposable = null
        getNewlyStartedParty()
    }

    /**
     * Returns the number of seconds remaining between right now and party's start time
     */
    fun getSecondsUntilParty(): Long {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        // The !! throws when there is no start time; from onStart this is reached only after
        // isPartyWithinOneHour has confirmed one. Duration.seconds drops fractions, so 90.7
        // seconds yields 90.
        val startTime = dateUtils.toSystemZone(theParty.currentOrNextParty?.startTime!!)
        return dateUtils.durationBetween(now, startTime).seconds
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Passed to the cell factory as the invite callback; it only hides the progress view.
     */
    internal fun inviteFriendsClicked() {
        view.hideStockPartyProgress()
    }

    fun handleResponse(result: Either<List<ErrorModel>, StockPartyResponse>) {
        when (result) {
            is Either.Left -> onGetPartyFailure(result.value)
            is Either.Right -> onGetPartySuccess(result.value)
        }
    }

    /**
     * The alert's retry action calls getNewlyStartedParty again, so each failure can lead to
     * another fetch.
     */
    fun onGetPartyFailure(errors: List<ErrorModel>) {
        view.showAlert(
            alertModelFactory.errorsConfirmAlert(
                errors,
                ::getNewlyStartedParty,
            )
        )
    }

    fun onGetPartySuccess(stockPartyResponse: StockPartyResponse) {
        // A successful refetch is reported through onStockPartyDeclined with the new response, not
        // the stored one.
        completeListener.onStockPartyDeclined(stockPartyResponse)
    }
}
