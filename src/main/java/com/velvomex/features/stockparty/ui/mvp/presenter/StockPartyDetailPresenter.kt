/*
 * Drives the stock party detail bottom sheet. A caller sets the party and attaches the view before
 * onStart. If the party's end time has passed, onStart hands the party straight to
 * completeListener; otherwise it fills the sheet and starts two timers. A one-second ticker
 * rewrites the countdown text until the end time and dismisses the sheet when it completes or
 * fails, while a one-shot delay refetches the attendee count and reschedules itself after each
 * success. Claims run through the repository behind a progress indicator and end in a replacement
 * layout or an alert whose action is onClaimStockClicked.
 */
package com.velvomex.features.stockparty.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.coremodels.model.Money
import com.velvomex.features.stockparty.StockPartyPreferences
import com.velvomex.features.stockparty.StockPartyRawResources
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository
import com.velvomex.features.stockparty.model.AttendeesCountResponse
import com.velvomex.features.stockparty.model.ClaimResponse
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyActionHandler
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyBottomSheetView
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventListener
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyFlowBase
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyBottomSheetFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.CountdownTimer
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.Durations
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class StockPartyDetailPresenter constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val bottomSheetBottomSheetFactory: StockPartyBottomSheetFactory,
    private val stockPartyRepository: StockPartyRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val soundControllerListener: StockPartyActionHandler,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val dateUtils: DateUtils2,
    private val moneyUtils: MoneyFormatter,
    private val textUtils: AmountFormatter,
    private val preferences: StockPartyPreferences,
    private val completeListener: StockPartyEventListener
) : StockPartyFlowBase() {

    /**
     * Must be set through setParty before onStart or any getter runs; every party-derived value
     * reads currentOrNextParty and falls back to null, zero or no action when it is missing.
     */
    lateinit var theParty: StockPartyResponse
    /**
     * These two subscriptions are passed back into viewUtils when resubscribing and are disposed
     * and cleared in onDestroy.
     */
    private var countDownTimerDisposable: Disposable? = null
    private var attendeesCountDisposable: Disposable? = null
    /**
     * Its duration after reset sets the delay between attendee-count fetches.
     */
    private val countdownTimer = CountdownTimer(Durations.writeTimeoutMs)
    private val presenterLifecycle = DelegateHolder()
    /**
     * Backed by a LateInitProperty registered with presenterLifecycle, which onStop resets;
     * attachView must run before any method that touches view.
     */
    internal var view: StockPartyBottomSheetView by LateInitProperty<StockPartyBottomSheetView>(presenterLifecycle)

    fun setParty(party: StockPartyResponse) {
        theParty = party
    }

    fun attachView(view: StockPartyBottomSheetView) {
        this.view = view
    }

    /**
     * The end-time check comes first so an already finished party never starts timers; a missing
     * end time counts as finished.
     */
    override fun onStart() {
        if (isInFuture(theParty.currentOrNextParty?.endTime)) {
            showToolbar()
            startCountDownTimer()
            populateView()
            startAttendeesCountTimer()
        } else {
            completeListener.onStockPartyOpened(theParty)
        }
    }

    override fun onStop() {
        presenterLifecycle.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerDisposable?.dispose()
        countDownTimerDisposable = null
        attendeesCountDisposable?.dispose()
        attendeesCountDisposable = null
    }

    fun onViewShown() {
        updateHeaderImage()
    }

    fun onBackPressed() {
        soundControllerListener.onCancel()
        updateHeaderImage()
    }

    /**
     * Does nothing when the party has no id. The request runs on the default dispatcher behind the
     * view's progress indicator, and its result goes to handleClaimResponse inside the presenter
     * scope.
     */
    fun onClaimStockClicked() {
        getClaimInfo()?.let { info ->
            scope.launch {
                handleClaimResponse(
                    viewUtils.executeWithProgress(
                        { stockPartyRepository.createStockParty(info) },
                        view,
                        dispatcherProvider.defaultDispatcher
                    )
                )
            }
        }
    }

    fun onBackToStashBashClicked() = view.dismiss()

    /**
     * The value emitted by the delay is ignored.
     */
    internal fun onFetchingAttendeesDelayCompleted(unused: Long) = getAttendeesCount()

    fun showClaimErrors(error: List<StashError>) {
        view.showAlert(alertModelFactory.errorsAlert(error, ::onClaimStockClicked))
    }

    fun onInviteFriendsClicked() = view.hideStockPartyContent()

    /**
     * The tick value is ignored and the remaining time is recomputed from the clock on each tick.
     * With no end time the tick does nothing; once the end time is reached, completeListener is
     * told instead of the text being updated.
     */
    internal fun onRemainingTimeForStockPartyTimerNext(tick: Long) {
        theParty.currentOrNextParty?.endTime?.let { endTime ->
            if (isInFuture(endTime)) view.showStockPartyDescription(
                getMessage(
                    getRemainingMillis(dateUtils.toSystemZone(endTime))
                )
            )
            else completeListener.onStockPartyOpened(theParty)
        }
    }

    /**
     * Measures from the current time in the system zone; the ticker passes an end time already
     * converted with dateUtils.toSystemZone.
     */
    fun getRemainingMillis(endTime: ZonedDateTime): Long {
        return dateUtils.durationBetween(
            ZonedDateTime.now(ZoneId.systemDefault()),
            endTime
        ).toMillis()
    }

    /**
     * False for null and for a time equal to now.
     */
    fun isInFuture(time: ZonedDateTime?): Boolean =
        time != null && ZonedDateTime.now(ZoneId.systemDefault()).isBefore(time)

    // Builds the countdown text; minutes and seconds are shown as remainders of the larger units.
    private fun getMessage(remainingTime: Long): String {
        // For 3,725,000 ms, hours is 1 and minutes is 62, so the minutes part is 62 - 60 = 2 and
        // the seconds part is 3,725 - 3,720 = 5. With at least one whole hour left the three-part
        // warning text is used; below one hour the hours part is dropped and the info text takes
        // only minutes and seconds.
        val unit = TimeUnit.MILLISECONDS
        val hours = unit.toHours(remainingTime)
        val minutes = unit.toMinutes(remainingTime)
        val confirmLabel: String =
            resources.getString(StockPartyStrings.confirmLabel, hours)
        val loadingMessage: String =
            resources.getString(StockPartyStrings.loadingMessage, minutes - TimeUnit.HOURS.toMinutes(hours))
        val noticeMessage: String =
            resources.getString(
                StockPartyStrings.noticeMessage,
                unit.toSeconds(remainingTime) - TimeUnit.MINUTES.toSeconds(minutes)
            )

        return when {
            hours != 0L -> resources.getString(
                StockPartyStrings.warningMessage,
                confirmLabel,
                loadingMessage,
                noticeMessage
            )
            else -> resources.getString(
                StockPartyStrings.infoMessage,
                loadingMessage,
                noticeMessage
            )
        }
    }

    /**
     * The ticker uses this for both completion and error, so either one ends the sheet.
     */
    internal fun onResendCodeCountdownTimerComplete() = dismissScreen()

    fun dismissScreen() {
        view.dismiss()
    }

    /**
     * Falls back to 0 when the party or its attendee data is missing, which hasAttendees treats as
     * no attendees.
     */
    fun getAttendeeCountValue() = theParty.currentOrNextParty?.attendeesResponse?.partierCount ?: 0

    fun hasAttendees(count: Int) = count > 0

    fun handleClaimResponse(clientResponse: Either<List<StashError>, ClaimResponse>) =
        clientResponse.fold(
            { userData -> showClaimErrors(userData) },
            { response -> handleClaimSuccess(response) }
        )

    /**
     * When brokerage is complete, the party id is saved and the layout is replaced with a
     * factory-built sheet wired to the invite and back-to-bash callbacks. A missing id is saved as
     * the text null through Kotlin's nullable toString. Otherwise an OK alert with the
     * brokerage-incomplete message is shown, with onClaimStockClicked as its action.
     */
    fun handleClaimSuccess(claimClientResponse: ClaimResponse) {
        when (claimClientResponse.brokerageCompleted) {
            true -> {
                preferences.setLastClaimedPartyId(theParty.currentOrNextParty?.partyId?.value.toString())
                view.setLayout(
                    bottomSheetBottomSheetFactory.createBottomSheet(
                        theParty,
                        ::onInviteFriendsClicked,
                        ::onBackToStashBashClicked
                    )
                )
            }
            false -> {
                val holding = resources.getString(StringResources.brokerageIncompleteMessage)
                view.showAlert(
                    alertModelFactory.textOkAlert(holding, ::onClaimStockClicked)
                )
            }
        }
    }

    fun handleAttendeesCountResponse(
        clientResponse: Either<List<StashError>, AttendeesCountResponse>
    ) {
        clientResponse.fold(
            { userData -> handleAttendeesCountError(userData) },
            { response -> handleAttendeesCountSuccess(response) }
        )
    }

    /**
     * The old delay is disposed, the fresh count is shown and the next delay is scheduled, so
     * polling continues only while fetches succeed.
     */
    fun handleAttendeesCountSuccess(attendeesCountResponse: AttendeesCountResponse) {
        attendeesCountDisposable?.dispose()
        view.showStockPartyMessage(
            hasAttendees(attendeesCountResponse.partierCount),
            textUtils.formatInteger(attendeesCountResponse.partierCount)
        )
        startAttendeesCountTimer()
    }

    /**
     * Polling stops here because the pending delay is disposed and no new one is scheduled. The
     * alert's action is getAttendeesCount, which fetches again and restarts the loop on success.
     */
    fun handleAttendeesCountError(error: List<StashError>) {
        attendeesCountDisposable?.dispose()
        view.showAlert(alertModelFactory.errorsAlert(error, ::getAttendeesCount))
    }

    fun getClaimInfo() = theParty.currentOrNextParty?.partyId

    fun updateHeaderImage() {
        // The image depends on whether the action handler reports its action as enabled;
        // onViewShown and onBackPressed both refresh it, the latter after onCancel.
        val drawableId =
            if (soundControllerListener.isActionEnabled()) DrawableResources.headerImageEnabled else DrawableResources.headerImageDisabled
        view.onPageSelected(drawableId)
    }

    fun showToolbar() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StockPartyStrings.cancelLabel))
        view.showStockPartyCount(StockPartyRawResources.soundMenu)
    }

    fun startCountDownTimer() {
        // The computed duration only gates the ticker, so no ticker starts without an end time.
        // The ticker fires every 1000 ms and sends both completion and error to the same dismiss
        // handler.
        getMillisUntilStart()?.let {
            countDownTimerDisposable = viewUtils.subscribeTimer(
                countDownTimerDisposable,
                TimeUnit.SECONDS.toMillis(1),
                ::onRemainingTimeForStockPartyTimerNext,
                ::onResendCodeCountdownTimerComplete,
                ::onResendCodeCountdownTimerComplete
            )
        }
    }

    fun getMillisUntilStart() = theParty.currentOrNextParty?.endTime?.let { endTime ->
        dateUtils.durationBetween(ZonedDateTime.now(), endTime).toMillis()
    }

    fun getPartyImageUrl() = theParty.currentOrNextParty?.stocks?.firstOrNull()?.imageUrl

    /**
     * Copies only the value into a new Money; any missing link yields Money(0.00f).
     */
    fun getMoneyAmount() =
        theParty.currentOrNextParty?.attendeesResponse?.dollarAmount?.let { money ->
            Money(value = money.value)
        } ?: Money(0.00f)

    fun getPartyTitle() = theParty.currentOrNextParty?.name

    // Schedules the next refresh of the attendees count.
    fun startAttendeesCountTimer() {
        // The countdown timer is reset before its duration is read for the delay, and
        // subscribeOnce receives the previous disposable along with the new one-shot timer.
        countdownTimer.reset()
        attendeesCountDisposable = viewUtils.subscribeOnce(
            attendeesCountDisposable,
            io.reactivex.Single.timer(countdownTimer.duration(), TimeUnit.MILLISECONDS),
            ::onFetchingAttendeesDelayCompleted
        )
    }

    /**
     * Image and title are shown only when present; the money amount and attendee count are always
     * shown and default to zero.
     */
    fun populateView() {
        getPartyImageUrl()?.let { image ->
            view.showStockPartyImage(image)
        }
        getPartyTitle()?.let { label ->
            view.showStockPartyTitle(label)
        }
        view.showStockPartyId(
            moneyUtils.formatMoney(
                getMoneyAmount()
            )
        )
        view.showStockPartyMessage(
            hasAttendees(getAttendeeCountValue()),
            textUtils.formatInteger(getAttendeeCountValue())
        )
    }

    internal fun getAttendeesCount() {
        scope.launch {
            handleAttendeesCountResponse(
                viewUtils.execute(
                    {
                        // The non-null assertion throws if the party has no id; this is reached
                        // from the polling delay and from the error alert's action.
                        stockPartyRepository.updateStockParty(theParty.currentOrNextParty?.partyId!!)
                    },
                    dispatcherProvider.defaultDispatcher
                )
            )
        }
    }
}
