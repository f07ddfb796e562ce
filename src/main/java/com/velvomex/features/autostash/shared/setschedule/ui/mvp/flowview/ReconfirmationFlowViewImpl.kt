/*
 * Adapts the reconfirmation flow to SetScheduleView by passing each view call to an Android
 * collaborator. Fragment swaps go through the navigator into the shared fragment container, alerts
 * go through the displayer hosted by the activity, and progress goes to the inline controller.
 * onCreate has to run first so that the flow holds this view before it calls any show method back.
 * onPause forwards to the flow's onStop, and onFlowFinished starts the flow again.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.autostash.shared.setschedule.ui.fragment.ConfirmSetScheduleFragment
import com.velvomex.features.autostash.shared.setschedule.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract.SetScheduleView
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.flow.ReconfirmationFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.popBackStackWithFlags
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

internal class ReconfirmationFlowViewImpl(
    private val alertUtils: AlertDisplayer,
    private val reconfirmationFlow: ReconfirmationFlow,
    private val loaderView: InlineProgressController,
    private val activity: FragmentActivity,
    private val fragmentTransactionManager: FragmentNavigator
) : SetScheduleView {

    override fun onCreate() {
        reconfirmationFlow.attachView(this)
    }

    override fun onPause() {
        reconfirmationFlow.onStop()
    }

    override fun showLoading() {
        // This call and the one in showError put different fragments into the same container and
        // differ only in fragment, tag source and final flag, which is true here and false there.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SetScheduleSelectionFragment.newInstance(),
            SetScheduleSelectionFragment.TAG,
            true
        )
    }

    fun onFlowFinished() {
        reconfirmationFlow.start()
    }

    override fun showSchedule() {
        // Returns by popping the activity's back stack instead of pushing another fragment.
        activity.supportFragmentManager.popBackStackWithFlags()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Both refresh and hideDialog only hide the inline progress, so either one ends what
     * showProgress showed.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() = loaderView.hide()

    override fun showError() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ConfirmSetScheduleFragment.newInstance(),
            ConfirmSetScheduleFragment.getTag(),
            false
        )
    }
}
