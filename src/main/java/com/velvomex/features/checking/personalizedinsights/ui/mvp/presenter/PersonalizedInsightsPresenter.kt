/*
 * Drives a screen where the user picks one of two radio cells (opt in or opt out) and saves that
 * choice for the current checking account. onStart logs a view event, sets up the toolbar and save
 * button, then loads the current status. The loaded status builds the cells, and a later save
 * sends the selected cell's value back through the service. Results arrive as Either values and
 * are routed to success or error handlers. Error handlers show alerts with retry. Success or
 * cancel hands control to the flow. Both subscriptions are kept in fields so onStop can dispose
 * them.
 */
package com.velvomex.features.checking.personalizedinsights.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.CheckableGroup
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PlaidInsights
import com.velvomex.features.checking.personalizedinsights.R
import com.velvomex.features.checking.personalizedinsights.ui.factory.PersonalizedInsightsFactory
import com.velvomex.features.checking.personalizedinsights.ui.mvp.contract.PersonalizedInsightsContract
import com.velvomex.features.checking.personalizedinsights.ui.mvp.flow.PersonalizedInsightsFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PersonalizedInsightsEventFactory
import com.velvomex.mvp.Presenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewHolder
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils

import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter that manages the Personalized Insights screen Mvp.
 * */
@SuppressWarnings("detekt:TooManyFunctions")
internal class PersonalizedInsightsPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val personalizedInsightsFactory: PersonalizedInsightsFactory,
    private val checkableGroup: CheckableGroup,
    private val personalizedInsightsEventFactory: PersonalizedInsightsEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountManager,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val personalizedInsightsFlow: PersonalizedInsightsFlow,
) : Presenter<PersonalizedInsightsContract.View> {

    /**
     * The view is reached through a delegate backed by this holder, and onDestroy releases the
     * holder when the screen goes away.
     */
    private val viewHolder = ViewHolder()
    internal var view: PersonalizedInsightsContract.View by ViewDelegate(viewHolder)

    /**
     * Set only in initAndBindCells, so any read before the status has loaded throws.
     * onRadioCellChanged compares against optInCell by identity.
     */
    internal lateinit var optInCell: RadioButtonViewModel
    internal lateinit var optOutCell: RadioButtonViewModel

    /**
     * Each handle returned by subscribeWithProgress replaces the previous one, which is passed
     * back in on the next call.
     */
    private var plaidInsightsDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null

    override fun attachView(view: PersonalizedInsightsContract.View) {
        this.view = view
    }

    override fun onStart() {
        trackViewed()
        view.setToolbar(toolbarBinderFactory.makeTitleToolbar(R.string.personalized_insights_title))
        view.setupButton(R.string.personalized_insights_save) {
            onSaveClicked()
        }

        getPlaidInsightsStatus()
    }

    /**
     * Requires the account manager to return an account, because the non-null assertion throws
     * otherwise. The same call serves as the retry action of the load error alert.
     */
    internal fun getPlaidInsightsStatus() {
        val account = accountManager.getAccount()!!

        plaidInsightsDisposable = viewUtils.subscribeWithProgress(
            plaidInsightsDisposable,
            checkingService.getPlaidInsights(account.id),
            ::onGetPlaidInsightsResponse,
            view,
        )
    }

    /**
     * On success the cells are rebuilt from scratch, so a retried load replaces both cell fields.
     */
    internal fun onPlaidInsightsLoaded(plaidInsights: PlaidInsights) {
        initAndBindCells(plaidInsights)
    }

    /**
     * The Unit payload is ignored. Any successful update ends the flow.
     */
    internal fun onPlaidInsightsSaved(unit: Unit) {
        personalizedInsightsFlow.complete()
    }

    internal fun onPlaidInsightsCancel() {
        personalizedInsightsFlow.cancel()
    }

    /**
     * The event is chosen from which cell changed, before the group selection is updated. The
     * save button stays disabled until a cell changes.
     */
    internal fun onRadioCellChanged(cell: RadioButtonViewModel) {
        // Uses identity, not equality, so only the exact instance stored in optInCell counts as
        // opt in. Every other cell is tracked as opt out.
        if (cell === optInCell) {
            trackOptInTapped()
        } else {
            trackOptOutTapped()
        }
        checkableGroup.select(cell)
        view.enableButton()
    }

    /**
     * If the group has no selection, only the tap event is logged and no request is sent.
     */
    internal fun onSaveClicked() {
        trackSaveTapped()
        (checkableGroup.getSelected() as RadioButtonViewModel?)?.let { cell ->
            val account = accountManager.getAccount()!!

            // The selected cell's value is cast to a nullable Boolean and sent as the new status.
            saveDisposable = viewUtils.subscribeWithProgress(
                saveDisposable,
                checkingService.updatePlaidInsights(account.id, cell.value as Boolean?),
                ::onUpdatePlaidInsightsResponse,
                view,
            )
        }
    }

    /**
     * A load error offers two choices: retry the load, or cancel, which ends the flow.
     */
    internal fun onGetPlaidInsightsError(errors: List<LoggableError>) {
        val alertModel = alertModelFactory.createErrorAlertWithCancel(
            errors = errors,
            onTryAgain = ::getPlaidInsightsStatus,
            onCancel = ::onPlaidInsightsCancel,
        )

        view.showAlert(alertModel)
    }

    /**
     * A save error offers only retry, which reruns onSaveClicked and so logs another save tap.
     */
    internal fun onUpdatePlaidInsightsError(errors: List<LoggableError>) {
        val alertModel = alertModelFactory.createErrorAlert(errors = errors, onTryAgain = ::onSaveClicked)

        view.showAlert(alertModel)
    }

    /**
     * The cells are listed as header and body content first, then opt in, then opt out.
     */
    internal fun initAndBindCells(plaidInsights: PlaidInsights) {
        val targetList = mutableListOf<ViewModel<*>>()

        optInCell = personalizedInsightsFactory.makeOptInCell(
            optInDescription = plaidInsights.optInDescription,
            isSelected = plaidInsights.agreementStatus.optedIn,
            listener = ::onRadioCellChanged,
        )

        // Selection is the negation of the opt-in selection, so exactly one cell starts selected.
        // For example, optedIn false gives opt in unselected and opt out selected.
        optOutCell = personalizedInsightsFactory.makeOptOutCell(
            optOutDescription = plaidInsights.optOutDescription,
            isSelected = plaidInsights.agreementStatus.optedIn.not(),
            listener = ::onRadioCellChanged,
        )

        // Registers both cells so the group tracks a single selection across them. onSaveClicked
        // reads that selection.
        checkableGroup.setItems(listOf(optInCell, optOutCell))

        targetList.addAll(
            personalizedInsightsFactory.buildContentCells(
                header = plaidInsights.header,
                body = plaidInsights.body,
            ),
        )

        targetList += optInCell
        targetList += optOutCell

        view.setCells(targetList)
    }

    /**
     * Left carries the list of errors and Right carries the loaded insights.
     */
    internal fun onGetPlaidInsightsResponse(
        response: Either<List<LoggableError>, PlaidInsights>,
    ) = when (response) {
        is Either.Left -> onGetPlaidInsightsError(response.value)
        is Either.Right -> onPlaidInsightsLoaded(response.value)
    }

    /**
     * Used as the callback for the update request, mirroring onGetPlaidInsightsResponse.
     */
    internal fun onUpdatePlaidInsightsResponse(response: Either<List<LoggableError>, Unit>) =
        when (response) {
            is Either.Left -> onUpdatePlaidInsightsError(response.value)
            is Either.Right -> onPlaidInsightsSaved(response.value)
        }

    /**
     * Called first in onStart, so it fires on every start, not only the first.
     */
    internal fun trackViewed() {
        mixpanelLogger.track(
            personalizedInsightsEventFactory.personalizedInsightsViewed(),
        )
    }

    internal fun trackOptInTapped() {
        mixpanelLogger.track(
            personalizedInsightsEventFactory.personalizedInsightsOptInTapped(),
        )
    }

    internal fun trackOptOutTapped() {
        mixpanelLogger.track(
            personalizedInsightsEventFactory.personalizedInsightsOptOutTapped(),
        )
    }

    internal fun trackSaveTapped() {
        mixpanelLogger.track(
            personalizedInsightsEventFactory.personalizedInsightsSaveTapped(),
        )
    }

    /**
     * Releases the view reference held for the delegate. Subscriptions are handled separately in
     * onStop.
     */
    override fun onDestroy() {
        viewHolder.release()
    }

    /**
     * Clearing the fields means the next subscribeWithProgress call receives null as its previous
     * handle.
     */
    override fun onStop() {
        plaidInsightsDisposable?.dispose()
        plaidInsightsDisposable = null
        saveDisposable?.dispose()
        saveDisposable = null
    }
}
