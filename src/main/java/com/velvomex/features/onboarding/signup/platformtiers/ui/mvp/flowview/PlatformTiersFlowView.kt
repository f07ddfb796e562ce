/*
 * Acts as the view for PlatformTiersFlow and chains a ClientAgreementFlowView behind it, so one
 * host lifecycle drives both flows. When the flow asks for e-signing of a set of account types,
 * the request goes straight to the client agreement flow view. When the flow reports that
 * e-signing is required, the retirement selection fragment replaces the content of the shared
 * container. All collaborators are lateinit injected properties, so injection must finish before
 * onCreate or any callback runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.internal.models.StashAccountType
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.PlatformTiersRetirementSelectionFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ESigView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

/**
 * View for the e-sign flow for platform tiers.
 * Controls fragment transactions and hands client agreements to [ClientAgreementFlowView].
 *
 * @property platformTiersFlow [PlatformTiersFlow] holds controller data flow
 * @property clientAgreementFlowView [ClientAgreementFlowView] holds controller for client agreements flow
 * @property fragmentTransactionManager [FragmentNavigator] to handle fragment transactions
 */
class PlatformTiersFlowView : ESigView {
    @Inject
    internal lateinit var platformTiersFlow: PlatformTiersFlow

    @Inject
    internal lateinit var clientAgreementFlowView: ClientAgreementFlowView

    @Inject
    internal lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject
    internal lateinit var loaderView: InlineProgressController

    @Inject
    internal lateinit var alertUtils: AlertDisplayer

    @Inject
    internal lateinit var activity: FragmentActivity

    /**
     * Attach views controllers together, starts flow
     */
    override fun onCreate() {
        // This class's own flow is attached and started first, and only then is the client
        // agreement view created, which attaches and starts its own flow.
        platformTiersFlow.attachView(this)
        platformTiersFlow.onStart()
        clientAgreementFlowView.onCreate()
    }

    /**
     * Cleanup view
     */
    override fun onPause() {
        // Teardown follows the same order as onCreate: this flow is stopped first, then the client
        // agreement view is paused.
        platformTiersFlow.onDestroy()
        platformTiersFlow.onStop()
        clientAgreementFlowView.onPause()
    }

    override fun showProgress(model: ProgressViewModel) =
        loaderView.showModel(model)

    override fun refresh() =
        loaderView.hide()

    override fun hideDialog() = loaderView.show()

    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)

    override fun showEsig(accountTypes: Set<StashAccountType>, isReopen: Boolean) {
        // Both the account type set and the reopen flag pass unchanged through the agreement view
        // to ClientAgreementFlow.submitAccountTypes.
        clientAgreementFlowView.submitAccountTypes(accountTypes, isReopen)
    }

    /**
     * Shows the retirement selection screen
     */
    override fun showEsigRequired() {
        // The retirement selection fragment replaces whatever the shared fragment container holds,
        // under its own tag.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            PlatformTiersRetirementSelectionFragment.newInstance(),
            PlatformTiersRetirementSelectionFragment.tag,
            true
        )
    }
}
