package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview

import com.velvomex.internal.models.StashAccountType
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.DisagreementClientAgreementFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.MultiClientAgreementFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.ClientAgreementFlow
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.MultiClientAgreementPresenter
import com.velvomex.base.resources.IdResources
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

/**
 * View for our Client Agreement flow. Controls all fragment transactions for agreements.
 *
 * @property clientAgreementFlow [ClientAgreementFlow], controls the data-flow
 * @property fragmentTransactionManager [FragmentNavigator] to handle fragments
 */
class ClientAgreementFlowView : PlanTiersView {
    /**
     * Filled by injection after construction; every method here reads these lateinit fields, so
     * calling one before injection throws.
     */
    @Inject
    internal lateinit var clientAgreementFlow: ClientAgreementFlow

    @Inject
    internal lateinit var fragmentTransactionManager: FragmentNavigator

    fun submitAccountTypes(stashAccountTypes: Set<StashAccountType>, isReopen: Boolean) {
        clientAgreementFlow.submitAccountTypes(stashAccountTypes, isReopen)
    }

    /**
     * Attach views, set controllers
     */
    override fun onCreate() {
        // Attach before onStart so the flow already holds this view when it starts.
        clientAgreementFlow.attachView(this)
        clientAgreementFlow.onStart()
    }

    /**
     * Cleanup view
     */
    override fun onPause() {
        // Runs on pause, not only on final teardown, so the flow is shut down every time the host
        // pauses, with onDestroy called before onStop.
        clientAgreementFlow.onDestroy()
        clientAgreementFlow.onStop()
    }

    /**
     * Shows the multi client agreement screen for the given account types,
     * using the re-open presenter key when [isReOpen] is set
     */
    override fun showSelectedTiers(stashAccountType: Set<StashAccountType>, isReOpen: Boolean) {
        // A re-open gets its own presenter key, so its agreement screen is keyed apart from the
        // normal signup one.
        val tag: MultiClientAgreementContract.PresenterKey = if (isReOpen) {
            MultiClientAgreementContract.ReOpenMultiAgreementPresenterTag
        } else {
            MultiClientAgreementPresenter.Tag
        }
        // The last argument is the same slot RetirementProfileFlowView passes as addToBackStack;
        // true keeps this screen on the back stack.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MultiClientAgreementFragment.newInstance(stashAccountType, tag),
            MultiClientAgreementFragment.tag(),
            true
        )
    }

    /**
     * Shows the client agreement disagreement screen
     */
    override fun showTiersError() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            DisagreementClientAgreementFragment.newInstance(),
            DisagreementClientAgreementFragment.tag(),
            true
        )
    }
}
