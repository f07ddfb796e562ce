/*
 * Loads the goals (partitions) home for the current checking account and renders it into a
 * GoalsHomeSegmentView. onStart starts the request through viewUtils.executeWithProgress, and the
 * Either result goes either to an error alert with retry or to a success path that builds cells
 * and sets up the add button. Taps on that button and on goal cells log a Mixpanel event, then
 * navigate or show a limit snackbar. Every step reads the view from the delegate, so attachView is
 * expected before onStart.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.ui.cell.factory.GoalsCellFactory
import com.velvomex.features.checking.home.ui.mvp.contract.GoalsHomeSegmentView
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PartitionBase
import com.velvomex.features.checking.integration.model.response.PartitionsHome
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.shared.error.HttpServiceError
import com.velvomex.snackbar.factory.SnackbarModelFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.progress.ProgressViewModelFactory
import io.reactivex.disposables.Disposable

class GoalsHomeSegmentPresenter(
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountManager,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: GoalsCellFactory,
    private val snackbarModelFactory: SnackbarModelFactory,
    private val resources: Resources,
    private val progressViewModelFactory: ProgressViewModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val homeEventFactory: HomeEventFactory,
) : MvpPresenter {

    private val viewLifecycle = DisposableManager()
    /**
     * The view is held through a delegate bound to viewLifecycle, which onDestroy clears.
     */
    private val viewProperty = ViewDelegate<GoalsHomeSegmentView>(viewLifecycle)
    internal var view by viewProperty

    /**
     * The previous request is handed to executeWithProgress with each new one, and the returned
     * handle is kept so dispose can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * The same tag is passed to both navigation targets.
     */
    private val partitionsHomeTag = "PartitionsHome"

    /**
     * Lazy, so one progress model is reused across reloads and retries.
     */
    internal val progressViewModel by lazy { progressViewModelFactory.makeProgressViewModel() }

    /**
     * Cancels only the pending request and leaves the view attached.
     */
    override fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        loadGoalsHome()
    }

    fun attachView(view: GoalsHomeSegmentView) {
        this.view = view
    }

    internal fun loadGoalsHome() {
        // The button stays hidden while loading and returns only on a success with the edit
        // feature.
        view.hideActionButton()
        disposable = viewUtils.executeWithProgress(
            disposable,
            checkingService.getPartitionsHome(accountManager.getCheckingAccount()!!.id),
            this::onGoalsHomeResponse,
            view,
            progressViewModel,
        )
    }

    internal fun onGoalsHomeResponse(
        response: Either<List<HttpServiceError>, PartitionsHome>
    ) = when (response) {
        is Either.Left -> onGoalsHomeFailure(response.value)
        is Either.Right -> onGoalsHomeSuccess(response.value)
    }

    internal fun onGoalsHomeFailure(errors: List<@JvmSuppressWildcards HttpServiceError>) {
        view.showAlert(
            alertModelFactory.makeErrorWithRetryDefaults(errors) { loadGoalsHome() }
        )
    }

    internal fun onGoalsHomeSuccess(partitionsHome: PartitionsHome) {
        // Without this feature the button is hidden even after a successful load.
        if (accountManager.hasFeature(CheckingAccountFeature.PARTITION_CREATE_OR_EDIT)) {
            view.showActionButton()
            view.setActionButton(
                resId = CheckingHomeStrings.addGoalButton
            ) { handleMaxGoalsReached(partitionsHome.maxNumberOfPartitionsReached) }
        } else {
            view.hideActionButton()
        }

        view.setCells(
            cellFactory.makePartitionCells(partitionsHome) { partition ->
                onGoalClicked(partition)
            }
        )
    }

    /**
     * Tracks a tap on the Add Goal button.
     */
    fun trackGoalsHomeViewed() {
        mixpanelLogger.track(
            homeEventFactory.addGoalTapped(),
        )
    }

    /**
     * Tracks a tap on a goal cell in the home goals segment.
     */
    fun trackAddGoalTapped() {
        mixpanelLogger.track(
            homeEventFactory.goalTapped(),
        )
    }

    /**
     * The event is logged before branching. For example, true shows the snackbar and stays here,
     * and false opens goal creation.
     */
    fun handleMaxGoalsReached(maxGoalsReached: Boolean) {
        trackGoalsHomeViewed()
        if (maxGoalsReached) {
            val title = resources.getString(CheckingHomeStrings.maxGoalsReachedTitle)
            val message = resources.getString(CheckingHomeStrings.maxGoalsReachedMessage)
            view.showSnackbar(snackbarModelFactory.makeSnackbarModel(title, message))
        } else {
            view.navigateToCreateGoal(partitionsHomeTag)
        }
    }

    internal fun onGoalClicked(partition: PartitionBase) {
        trackAddGoalTapped()
        // The goal id travels with the tag so the details screen knows which partition to show.
        view.navigateToGoalDetails(partitionsHomeTag, partition.id)
    }

    override fun onDestroy() {
        // Releases the view binding.
        viewLifecycle.clear()
    }
}
