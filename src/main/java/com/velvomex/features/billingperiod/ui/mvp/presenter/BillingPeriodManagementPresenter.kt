/*
 * Drives the billing period management screen: on start it sets up the toolbar, loads the
 * available periods through the service and logs the screen view to Mixpanel and Braze. The loaded
 * list yields the active period and an initial selection, which become cells; clicks change the
 * selection and enable the save action only when it differs from the active period. Saving sends
 * the selected period to the service, and the returned list replaces both the active and the
 * selected period, shows a snackbar and rebuilds the cells. Failures show a retry alert that
 * reruns the failed call, and onDestroy disposes both subscriptions.
 */
package com.velvomex.features.billingperiod.ui.mvp.presenter

import android.content.res.Resources
import android.text.method.BaseMovementMethod
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.billingperiod.BillingPeriodIds
import com.velvomex.features.billingperiod.integration.service.BillingPeriodService
import com.velvomex.features.billingperiod.ui.factory.BillingPeriodCellFactory
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodPageView
import com.velvomex.mobile.shared.analytics.mixpanel.billingperiod.BillingPeriodManagementEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.model.SnackbarViewModel as SnackbarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import arrow.core.Either
import io.reactivex.disposables.Disposable

/**
 * Presenter for the billing period management screen.
 */
class BillingPeriodManagementPresenter(private val toolbarBinderFactory: ToolbarModelFactory,
                                       private val viewUtils: ViewUtils,
                                       private val billingPeriodService: BillingPeriodService,
                                       private val alertModelFactory: AlertModelFactory,
                                       private val billingPeriodManagementCellFactory: BillingPeriodCellFactory,
                                       private val resources: Resources,
                                       private val snackbarModelFactory: SnackbarFactory,
                                       private val billingEventFactory: BillingPeriodManagementEventFactory,
                                       private val billingBrazeEventFactory: com.velvomex.mobile.shared.analytics.braze.billingperiod.BillingPeriodManagementEventFactory,
                                       private val mixpanelLogger: MixpanelLogger,
                                       private val brazeLogger: BrazeAnalyticsListener) : BasePresenter {


    /**
     * Kept so onDestroy can dispose in-flight loads and updates; each is passed back to
     * subscribeWithDefaultProgress on the next call.
     */
    private var billingPeriodsDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    private val vsHolder = DelegateHolder()
    internal var view: BillingPeriodPageView by LateInitProperty(vsHolder)

    /** The billing period the user has selected in the view **/
    private var selectedBillingPeriod: BillingPeriod? = null
    /** The billing period the account is currently setup for **/
    private var activeBillingPeriod: BillingPeriod? = null

    /**
     * Must be set through setPreselectedBillingPeriod before the load succeeds, or reading it in
     * onGetBillingPeriodsSuccess throws because it is lateinit.
     */
    lateinit var preselectedBillingPeriodKey: BillingPeriodUnitKey

    override fun onStart() {
        setupToolbar()
        getBillingPeriods()
        logScreenViewed()
    }

    override fun onDestroy() {
        billingPeriodsDisposable?.dispose()
        billingPeriodsDisposable = null

        updateDisposable?.dispose()
        updateDisposable = null
    }

    fun attachView(view: BillingPeriodPageView) {
        this.view = view
    }

    fun setPreselectedBillingPeriod(billingPeriod: BillingPeriodUnitKey) {
        preselectedBillingPeriodKey = billingPeriod
    }

    internal fun setupToolbar() {
        val appBarModel =
                toolbarBinderFactory.makeAppBarFromRes(
                        BillingPeriodIds.buttonResId
                )
        view.onEvent(appBarModel)
    }

    internal fun getBillingPeriods() {
        // Hands the previous disposable and the view to the helper and stores the returned
        // subscription; the result arrives in onGetBillingPeriodsResponse.
        billingPeriodsDisposable = viewUtils.subscribeWithDefaultProgress(
                billingPeriodsDisposable,
                billingPeriodService.getBillingPeriods(),
                ::onGetBillingPeriodsResponse,
                view)
    }

    internal fun requestBillingPeriodUpdate(billingPeriod: BillingPeriod) {
        updateDisposable = viewUtils.subscribeWithDefaultProgress(
                updateDisposable,
                billingPeriodService.updateBillingPeriod(billingPeriod),
                ::onUpdateBillingPeriodsResponse,
                view)
    }

    internal fun onBillingPeriodClick(billingPeriod: BillingPeriod) {
        selectedBillingPeriod = billingPeriod
        // The save action is enabled only when the clicked period differs from the active one,
        // compared with equals; clicking the active period again disables it.
        view.showContentWithAction(
                BillingPeriodIds.titleResId,
                billingPeriod != activeBillingPeriod,
                ::updateBillingPeriod)
    }

    internal fun onGetBillingPeriodsResponse(result: Either<List<ApiError>, List<BillingPeriod>>) {
        when (result) {
            is Either.Right -> onGetBillingPeriodsSuccess(result.value)
            is Either.Left -> onGetBillingPeriodsFailure(result.value)
        }

    }

    internal fun onGetBillingPeriodsSuccess(billingPeriods: List<BillingPeriod>) {
        // Throws NoSuchElementException if no period in the list is active, including when the
        // list is empty.
        activeBillingPeriod = billingPeriods.first { it.active }
        // Runs after activeBillingPeriod is set because an UNKNOWN key resolves to the active
        // period; with UNKNOWN the selection equals the active period, so the save action starts
        // disabled.
        selectedBillingPeriod = findPreselectedBillingPeriod(billingPeriods, preselectedBillingPeriodKey)

        setupViewModels(billingPeriods, selectedBillingPeriod)
    }

    internal fun onUpdateBillingPeriodsResponse(result: Either<List<ApiError>, List<BillingPeriod>>) {
        when (result) {
            is Either.Right -> onUpdateBillingPeriodsSuccess(result.value)
            is Either.Left -> onUpdateBillingPeriodsFailure(result.value)
        }
    }

    internal fun onUpdateBillingPeriodsSuccess(billingPeriods: List<BillingPeriod>) {
        activeBillingPeriod = billingPeriods.first { it.active }
        // After a successful save the selection matches the new active period, so the rebuilt
        // screen shows the save action disabled.
        selectedBillingPeriod = activeBillingPeriod

        showBillingPeriodSnackbar()
        setupViewModels(billingPeriods, selectedBillingPeriod)
        logBillingPeriodChanged(selectedBillingPeriod)
    }

    /**
     * The parameter shadows the field of the same name; cells and the action flag use the value
     * passed in, while the comparison is made against the activeBillingPeriod field.
     */
    internal fun setupViewModels(billingPeriods: List<BillingPeriod>, selectedBillingPeriod: BillingPeriod?) {
        val cells = billingPeriodManagementCellFactory.createSections(
                billingPeriods,
                selectedBillingPeriod,
                ::onBillingPeriodClick
        )

        view.showItems(cells)
        // Cell clicks route to onBillingPeriodClick and the action to updateBillingPeriod, which
        // sends whatever selection is current when the action runs.
        view.showContentWithAction(BillingPeriodIds.titleResId,
                selectedBillingPeriod != activeBillingPeriod,
                ::updateBillingPeriod)
        view.setTextWithMovement(resources.getString(BillingPeriodIds.subtitleResId), BaseMovementMethod())

    }

    internal fun onGetBillingPeriodsFailure(errors: List<ApiError>){
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getBillingPeriods))
    }

    internal fun onUpdateBillingPeriodsFailure(errors: List<ApiError>){
        // Retrying calls updateBillingPeriod, which resends the selection held at the time of the
        // retry.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::updateBillingPeriod))
    }

    internal fun showBillingPeriodSnackbar() {
        val message = resources.getString(BillingPeriodIds.messageResId)
        val snackbarModel: SnackbarModel = snackbarModelFactory.createDefault(message = message)

        view.showSnackbar(snackbarModel)
    }

    internal fun updateBillingPeriod() {
        // Does nothing when no period is selected; the save event is logged when the request is
        // sent, before its result is known.
        selectedBillingPeriod?.let {
            requestBillingPeriodUpdate(it)
            logSaveChanges(it)
        }
    }

    internal fun findPreselectedBillingPeriod(billingPeriods: List<BillingPeriod>, preselectedBillingPeriodKey: BillingPeriodUnitKey): BillingPeriod? {

        return when (preselectedBillingPeriodKey){
            // UNKNOWN falls back to the active period, which is still null if this runs before
            // activeBillingPeriod is set; any other key must match a unit in the list, or first
            // throws NoSuchElementException.
            BillingPeriodUnitKey.UNKNOWN -> activeBillingPeriod
            else -> billingPeriods.first { preselectedBillingPeriodKey == it.unit.key }
        }
    }

    internal fun logBillingPeriodChanged(billingPeriod: BillingPeriod?){
        billingPeriod?.let{
            // The event carries the enum constant name of the period's unit key; a null period
            // logs nothing.
            mixpanelLogger.trackAnalyticsEvent(billingEventFactory.billingPeriodChangedEvent(it.unit.key.name))}
    }

    internal fun logScreenViewed(){
        logViewSubscription()
        logBrazeBillingFrequencyViewed()
    }

    internal fun logSaveChanges(billingPeriod: BillingPeriod) {
        mixpanelLogger.trackAnalyticsEvent(billingEventFactory.saveChangesEvent(billingPeriod.unit.key.name))
    }
    
    internal fun logViewSubscription(){
        mixpanelLogger.trackAnalyticsEvent(billingEventFactory.viewSubscriptionEvent())
    }

    internal fun logBrazeBillingFrequencyViewed() {
        brazeLogger.attachListener(billingBrazeEventFactory.billingFrequencyViewed())
    }
}
