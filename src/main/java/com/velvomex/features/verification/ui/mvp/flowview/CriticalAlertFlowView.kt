/*
 * Connects CriticalAlertsFlow to the Android screen. On onCreate it attaches itself as the flow's
 * view and starts the flow. Alert, progress and result calls are forwarded to AlertDisplayer,
 * InlineProgressController and FragmentNavigator. onPause calls the flow's onDestroy and then
 * onStop, and tearDown calls the flow's start.
 */
package com.velvomex.features.verification.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.alnozo.model.documentverification.CriticalAlertQuestion
import com.velvomex.base.resources.IdResources
import com.velvomex.features.verification.ui.fragment.CriticalAlertFragment
import com.velvomex.features.verification.ui.mvp.contract.CriticalAlertDecisionView
import com.velvomex.features.verification.ui.mvp.flow.CriticalAlertsFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

internal class CriticalAlertFlowView @Inject constructor(
    private val flow: CriticalAlertsFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity
) : CriticalAlertDecisionView {

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)
    override fun showProgress(model: ProgressViewModel) = loaderView.showModel(model)
    /**
     * refresh hides the loader and hideDialog shows it, each a direct call to
     * InlineProgressController.
     */
    override fun refresh() = loaderView.hide()
    override fun hideDialog() = loaderView.show()

    /**
     * The result fragment replaces the shared container; the fourth argument is the negation of
     * isCorrect, so it is true only for a wrong answer.
     */
    override fun showCriticalAlertResult(question: CriticalAlertQuestion, isCorrect: Boolean) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CriticalAlertFragment.newInstance(question),
            CriticalAlertFragment.TAG,
            !isCorrect
        )

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    fun tearDown() = flow.start()
}
