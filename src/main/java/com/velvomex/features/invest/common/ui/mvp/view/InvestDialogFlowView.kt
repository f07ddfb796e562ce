/*
 * Connects a TransactionErrorFlowPresenter to the screen as its InvestFlowView and shows the
 * presenter's notification dialogs through the DialogShower on the activity's support fragment
 * manager. onCreate binds this view and then starts the presenter. onPause calls the presenter's
 * onDestroy before its onStop. retry and showError forward straight to the presenter.
 */
package com.velvomex.features.invest.common.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.invest.common.ui.mvp.flow.InvestFlowView
import com.velvomex.features.invest.common.ui.mvp.flow.TransactionErrorFlowPresenter
import com.velvomex.repo.shared.error.ErrorDetail

class InvestDialogFlowView(
    private val flow: TransactionErrorFlowPresenter,
    private val dialogLauncher: DialogShower,
    private val activity: FragmentActivity,
) : InvestFlowView {

    override fun onCreate() {
        flow.bindView(this)
        flow.onStart()
    }

    override fun retry() = flow.retry()

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Returns the subjects the DialogShower produces for the dialog it has just shown.
     */
    override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects =
        dialogLauncher.showNotification(activity.supportFragmentManager, model)

    /**
     * Hands the error to the flow, then asks it to retry.
     */
    fun showError(error: ErrorDetail?, name: String, errorFrom: String?) {
        flow.start(error, name, errorFrom)
        flow.retry()
    }
}
