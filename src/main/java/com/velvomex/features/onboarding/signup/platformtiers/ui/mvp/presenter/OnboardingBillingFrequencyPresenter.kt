/*
 * Drives the onboarding step where the user picks a billing frequency for an already chosen
 * platform tier. onStart logs a screen view, sets up the toolbar, back handling and a disabled
 * action button, then fetches frequencies for the tier's plan and turns them into cells. Tapping a
 * cell stores its frequency and enables the button. Pressing the button sends the stored frequency
 * id to the repository and, on success, advances the plan flow. Both calls run under withProgress,
 * and on failure they show a retry alert that repeats the same call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.onboarding.signup.platformtiers.domain.PlatformTiersRepository
import com.velvomex.features.onboarding.signup.platformtiers.factory.OnboardingBillingFrequencyCellFactory
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BasePresenter
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BillingFrequencyView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.withProgress
import kotlinx.coroutines.launch

internal class OnboardingBillingFrequencyPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val platformTiersRepository: PlatformTiersRepository,
    private val cellFactory: OnboardingBillingFrequencyCellFactory,
    private val alertModelFactory: AlertModelFactory,
    private val inAppErrorFactory: InAppErrorFactory,
    private val planFlow: OnboardingPlanFlow,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : BasePresenter() {

    private val viewStore = ViewStore()
    /**
     * The delegate reads and writes the view through viewStore, and onDestroy clears that store.
     */
    private val viewDelegate = ViewDelegate<BillingFrequencyView>(viewStore)
    internal var view: BillingFrequencyView by viewDelegate
    /**
     * Stays null until a cell is tapped. onActionButtonClick returns early while it is null, which
     * is why the button starts disabled.
     */
    private var selectedFrequency: BillingPlanFrequency? = null
    /**
     * Reading a lateinit property before it is set throws, so setPlatformTier must be called
     * before onStart or loadBillingFrequencies.
     */
    private lateinit var selectedPlatformTier: PlatformTier

    override fun onStart() {
        trackScreenView()
        val toolbar = toolbarBinderFactory.createToolbar()
        view.setToolbar(toolbar)
        view.setOnBackPressed(::onBackPressed)
        view.setBackEnabled(true)
        view.disableActionButton()
        view.setActionButton(CommonStrings.actionButtonText, ::onActionButtonClick)

        loadBillingFrequencies()
    }

    override fun onDestroy() {
        viewStore.clear()
    }

    override fun attachView(view: BillingFrequencyView) {
        this.view = view
    }

    internal fun loadBillingFrequencies() {
        // A tier without a planId cannot be queried, so a generic error alert is shown and no
        // request is made.
        val planId = selectedPlatformTier.planId ?: return view.showAlert(
            alertModelFactory.createAlert(
                listOf(inAppErrorFactory.createGenericError())
            )
        )

        scope.launch {
            withProgress(view) {
                platformTiersRepository.getBillingFrequencies(planId)
            }
                .fold(
                    {
                        onBillingFrequenciesFailure(it)
                    },
                    {
                        onBillingFrequenciesSuccess(it)
                    }
                )
        }
    }

    private fun onBillingFrequenciesSuccess(frequencies: List<BillingPlanFrequency>) {
        val viewModels = cellFactory.buildCells(
            selectedPlatformTier.type,
            frequencies,
            onClick = { onFrequencyClicked(it) }
        )

        view.setCells(viewModels)
    }

    private fun onBillingFrequenciesFailure(errors: List<InAppError>) {
        view.showAlert(
            alertModelFactory.createRetryAlert(errors, ::loadBillingFrequencies)
        )
    }

    private fun onFrequencyClicked(viewModel: ChoicePadViewModel<BillingPlanFrequency>) {
        // The first tap enables the button. Later taps only replace the selection.
        view.enableActionButton()
        selectedFrequency = viewModel.model.payload
    }

    internal fun onActionButtonClick() {
        // The click is logged before the selection check, and retries re-enter this method, so
        // each retry logs the event again.
        trackActionButtonClick()

        val frequencyId = (selectedFrequency ?: return).id

        scope.launch {
            withProgress(view) {
                platformTiersRepository.selectBillingFrequency(frequencyId)
            }
                .fold(
                    {
                        onSelectFrequencyFailure(it)
                    },
                    {
                        onSelectFrequencySuccess(it)
                    }
                )
        }
    }

    /**
     * The Unit result carries no data, so success only tells the flow to move on.
     */
    private fun onSelectFrequencySuccess(unit: Unit) {
        planFlow.onBillingFrequencySelected()
    }

    private fun onSelectFrequencyFailure(errors: List<InAppError>) {
        // Retry repeats the whole click handler, which re-reads whatever frequency is selected at
        // that moment.
        view.showAlert(
            alertModelFactory.createRetryAlert(errors, ::onActionButtonClick)
        )
    }

    /**
     * Always returns true, after asking the view to navigate back.
     */
    internal fun onBackPressed() = true.also {
        view.goBack()
    }

    fun trackActionButtonClick() {
        mixpanelLogger.logEvent(eventFactory.billingFrequencyActionClickEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.logEvent(eventFactory.billingFrequencyScreenViewEvent())
    }

    override fun setPlatformTier(platformTier: PlatformTier) {
        selectedPlatformTier = platformTier
    }
}
