/*
 * Serves as the view for RetirementProfileQuestionsFlow: onCreate attaches it and starts the flow,
 * and startFlow passes the caller's platform-flow flag straight through. Each question the flow
 * hands back replaces the content of the shared container with a RetirementQuestionFragment.
 * Progress and alerts are delegated to the injected controller and displayer. Every collaborator
 * is a lateinit injected property, so all of them must be injected before the first call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.RetirementQuestionFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.RetirementProfileQuestionsFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

/**
 * View for retirement profile questions.
 * Controls all fragment transactions for the questions.
 *
 * @property activity [FragmentActivity] the host activity
 * @property fragmentTransactionManager [FragmentNavigator] to handle fragment transactions
 */
class RetirementProfileFlowView : RetirementView {
    @Inject
    internal lateinit var retirementProfileQuestionsFlow: RetirementProfileQuestionsFlow

    @Inject
    internal lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject
    internal lateinit var loaderView: InlineProgressController

    @Inject
    internal lateinit var alertUtils: AlertDisplayer

    @Inject
    internal lateinit var activity: FragmentActivity

    /**
     * Starts retirement questions flow
     */
    override fun startFlow(isStartedFromPlatformFlow: Boolean) =
        retirementProfileQuestionsFlow.startFlow(isStartedFromPlatformFlow)

    /**
     * Every question fragment uses the same constant tag, and the caller's addToBackStack flag is
     * passed through unchanged to the navigator.
     */
    override fun showRetireQuestion(question: RetireQuestion, addToBackStack: Boolean) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            RetirementQuestionFragment.newInstance(question),
            RetirementQuestionFragment.tag,
            addToBackStack
        )

    /**
     * Cleanup view
     */
    override fun onPause() {
        // The flow is destroyed and then stopped; this view holds no state of its own that needs
        // clearing.
        retirementProfileQuestionsFlow.onDestroy()
        retirementProfileQuestionsFlow.onStop()
    }

    /**
     * Attach views controllers together
     */
    override fun onCreate() {
        // Attaching before starting means any question the flow shows while it starts already has
        // this view as its target.
        retirementProfileQuestionsFlow.attachView(this)
        retirementProfileQuestionsFlow.onStart()
    }

    override fun showProgress(model: ProgressViewModel) =
        loaderView.showModel(model)

    override fun refresh() =
        loaderView.hide()

    override fun hideDialog() = loaderView.show()

    /**
     * The host activity is passed as the alert host, as in the other flow views.
     */
    override fun showAlert(model: AlertModel) =
        alertUtils.showAlertInHost(activity, model)
}
