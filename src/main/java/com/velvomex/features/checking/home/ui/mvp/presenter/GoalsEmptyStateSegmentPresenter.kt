/*
 * Presenter for the checking home goals empty state: onStart fills in fixed artwork, title and a
 * call to action, then requests the partitions gateway for the current checking account while
 * progress is shown. A successful response whose next step is not ONBOARDING is handed to
 * completeListener, and a failure shows an error alert whose retry runs the request again. Tapping
 * the call to action logs an analytics event and opens partitions. feedDisposable holds the
 * request in flight, and onStop disposes it.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.ui.mvp.contract.GoalsEmptyStateCompleteListener
import com.velvomex.features.checking.home.ui.mvp.contract.GoalsEmptyStateSegmentContract
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PartitionsGateway
import com.velvomex.features.checking.integration.model.PartitionsGatewayStep
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.progress.ProgressViewModelFactory
import io.reactivex.disposables.Disposable

class GoalsEmptyStateSegmentPresenter(
    private val resources: Resources,
    private val viewUtils: ViewUtils,
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountManager,
    private val completeListener: GoalsEmptyStateCompleteListener,
    private val alertModelFactory: AlertModelFactory,
    private val progressViewModelFactory: ProgressViewModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val homeEventFactory: HomeEventFactory
) : MvpPresenter {

    /**
     * Passed back to executeWithProgress as current on each request, and disposed and nulled in
     * onStop.
     */
    private var feedDisposable: Disposable? = null

    private val disposableManager = DisposableManager()

    private val viewDelegate = ViewDelegate<GoalsEmptyStateSegmentContract.View>(disposableManager)
    internal var view: GoalsEmptyStateSegmentContract.View by viewDelegate

    private val screenName = "CheckingHomeGoals"

    /**
     * Created on first use by requestGatewayState and reused by every later request.
     */
    val progressViewModel by lazy {
        progressViewModelFactory.create()
    }

    override fun attachView(view: GoalsEmptyStateSegmentContract.View) {
        this.view = view
    }

    override fun onStart() {
        view.setBackground(ThemeAssets.goalsEmptyBackground)
        view.setImage(CheckingHomeStrings.goalsEmptyIcon)
        view.setTitle(resources.getText(CheckingHomeStrings.goalsEmptyTitle))
        view.setPrimaryCta(StringResources.goalsPrimaryCta, ::onPrimaryCtaClicked)

        // Runs on every start, so returning to the screen fetches the gateway state again.
        requestGatewayState()
    }

    override fun onStop() {
        feedDisposable?.dispose()
        feedDisposable = null
    }

    override fun onDestroy() {
        disposableManager.clear()
    }

    internal fun requestGatewayState() {
        // Requires accountManager.account to be set, since the !! throws NullPointerException when
        // it is null. The returned disposable replaces the stored one.
        feedDisposable = viewUtils.executeWithProgress(
            current = feedDisposable,
            block = checkingService.fetchPartitionsGateway(accountId = accountManager.account!!.accountId),
            onResponse = ::onPartitionsGatewayResponse,
            uiController = view,
            progressViewModel = progressViewModel
        )
    }

    /**
     * Right carries the gateway on success and Left carries the error bodies; each goes to its own
     * handler.
     */
    internal fun onPartitionsGatewayResponse(response: Either<List<ErrorBody>, PartitionsGateway>) {
        when (response) {
            is Either.Right -> navigateToPartitions(response.value)
            is Either.Left -> onPartitionsGatewayFailure(response.value)
        }
    }

    fun onPartitionsGatewayFailure(errors: List<ErrorBody>) {
        // The alert's retry action is requestGatewayState, so a retry repeats the fetch with
        // progress and the same response handling.
        view.showAlert(alertModelFactory.makeErrorWithRetryAlert(errors, ::requestGatewayState))
    }

    fun navigateToPartitions(partitionsGateway: PartitionsGateway) {
        // When the next step is ONBOARDING nothing is called and the empty state stays up with its
        // call to action; any other step completes the segment.
        if (partitionsGateway.nextStep != PartitionsGatewayStep.ONBOARDING) {
            completeListener.onComplete(partitionsGateway)
        }
    }

    internal fun onPrimaryCtaClicked() {
        // The tap is logged before partitions opens, so the event is tracked even though the view
        // navigates away.
        logPrimaryCta()
        view.openPartitions(screenName)
    }

    fun logPrimaryCta() {
        mixpanelLogger.track(
            homeEventFactory.addGoalTapped()
        )
    }
}
