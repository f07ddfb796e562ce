/*
 * Lets the user pick a billing frequency for the active platform tier's plan and passes that
 * choice on to SubscriptionManagementFlow. Each onStart sets the toolbar, binds a disabled
 * Continue button and starts a two-step load. The first step fetches the active tier, and the
 * second fetches the frequencies for its planId, which become cells through
 * BillingFrequencyCellFactory. Clicking a cell stores selectedFrequency and enables the button,
 * and Continue forwards the stored value. A failed fetch shows an alert whose retry re-runs only
 * the step that failed, and a missing tier or planId shows a generic error with no retry.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.StashError
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.analytics.TierManagementEventFactory
import com.velvomex.features.settings.domain.BillingFrequencyRepository
import com.velvomex.features.settings.factory.BillingFrequencyCellFactory
import com.velvomex.features.settings.ui.mvp.contract.BasePresenter
import com.velvomex.features.settings.ui.mvp.contract.SettingsBillingFrequencyView
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.withProgress
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SettingsBillingFrequencyPresenter @Inject constructor(
    private val cellFactory: BillingFrequencyCellFactory,
    private val repository: BillingFrequencyRepository,
    private val alertModelFactory: AlertModelFactory,
    private val inAppErrorFactory: InAppErrorFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val flow: SubscriptionManagementFlow,
    private val eventFactory: TierManagementEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : BasePresenter() {

    /**
     * Store behind the view delegate, cleared in onDestroy.
     */
    private val subscriptions = ViewStore()
    internal var view by ViewDelegate<SettingsBillingFrequencyView>(subscriptions)

    /**
     * Stays null until a cell is clicked, so Continue does nothing before a choice is made.
     */
    private var selectedFrequency: BillingPlanFrequency? = null

    override fun onDestroy() {
        subscriptions.clear()
    }

    fun attachView(view: SettingsBillingFrequencyView) {
        this.view = view
    }

    private fun continueWithSelectedFrequency() {
        val billingFrequency = selectedFrequency ?: return
        flow.onBillingFrequencySelected(billingFrequency)
    }

    internal fun loadActivePlatformTier() {
        // Runs in presenterScope, with withProgress wrapping the repository call so the view shows
        // progress while it runs.
        presenterScope.launch {
            val result = view.withProgress { repository.getActivePlatformTier() }

            when (result) {
                is Either.Right -> handleActivePlatformTier(result.value)
                is Either.Left -> showActiveTierError(result.value)
            }
        }
    }

    /**
     * The retry action restarts from the tier fetch, because no tier was obtained.
     */
    private fun showActiveTierError(errors: List<StashError>) {
        view.showAlert(
            alertModelFactory.retryErrorModel(
                errors,
                ::loadActivePlatformTier,
            ),
        )
    }

    // A missing active tier cannot be priced, so it is shown as a generic error
    private fun handleActivePlatformTier(platformTier: PlatformTier?) {
        if (platformTier == null) {
            showGenericError()
            return
        }
        loadBillingFrequencies(platformTier)
    }

    fun loadBillingFrequencies(platformTier: PlatformTier) {
        // A tier without a planId cannot be queried, so it ends in the generic error without any
        // request.
        val planId = platformTier.planId ?: run {
            showGenericError()
            return
        }

        presenterScope.launch {
            val result = view.withProgress { repository.getBillingFrequencies(planId) }

            when (result) {
                is Either.Right -> applyBillingFrequenciesResult(result.value, platformTier)
                is Either.Left -> showBillingFrequenciesError(result.value, platformTier)
            }
        }
    }

    private fun applyBillingFrequenciesResult(
        availableFrequencies: List<BillingPlanFrequency>,
        platformTier: PlatformTier,
    ) {
        // onFrequencyClicked is passed as a function reference, so every cell click reports back
        // to this presenter.
        val cells = cellFactory.createCells(
            platformTier,
            availableFrequencies,
            ::onFrequencyClicked,
        )

        view.setCells(cells)
    }

    private fun showBillingFrequenciesError(
        errors: List<StashError>,
        platformTier: PlatformTier,
    ) {
        // The retry lambda captures the same platformTier, so a retry only repeats the frequency
        // fetch and skips the tier fetch.
        view.showAlert(
            alertModelFactory.retryErrorModel(
                errors,
                { loadBillingFrequencies(platformTier) },
            ),
        )
    }

    private fun onFrequencyClicked(cellModel: ChoicePadViewModel) {
        // The choice value is cast to a nullable BillingPlanFrequency. The button is enabled after
        // any click, whatever value the click carries.
        selectedFrequency = cellModel.choice.value as BillingPlanFrequency?
        view.setCtaEnabled(true)
    }

    fun trackScreenView() {
        mixpanelLogger.track(eventFactory.billingFrequencyScreenView())
    }

    fun showGenericError() {
        view.showAlert(alertModelFactory.errorModel(listOf(inAppErrorFactory.genericError())))
    }

    /**
     * Every start re-tracks the screen view, rebuilds the toolbar and button, and reloads both
     * fetches, so a return to this screen shows fresh data.
     */
    override fun onStart() {
        trackScreenView()
        view.setToolbarModel(toolbarBinderFactory.titleToolbar(SettingsStrings.billingFrequencyTitle))
        view.bindCtaButton(CommonStrings.continueButton) { continueWithSelectedFrequency() }
        // Disabled after binding so the button stays inactive until onFrequencyClicked enables it.
        view.setCtaEnabled(false)
        loadActivePlatformTier()
    }
}
