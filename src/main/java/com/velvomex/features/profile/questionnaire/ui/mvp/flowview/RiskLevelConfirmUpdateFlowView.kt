/*
 * Connects a RiskLevelConfirmUpdateFlow to on-screen widgets. Lifecycle events and submitted
 * answers go into the flow, and the flow calls back through the QuestionnaireBottomSheetView
 * methods to show progress, bottom-sheet content or alerts. Sheet rendering goes through the
 * BottomSheetPresenter with the activity's supportFragmentManager, progress through
 * InlineProgressController, and alerts through AlertDisplayer in the same activity.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireBottomSheetView
import com.velvomex.features.profile.questionnaire.ui.mvp.flow.RiskLevelConfirmUpdateFlow
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

class RiskLevelConfirmUpdateFlowView(
    private val flow: RiskLevelConfirmUpdateFlow,
    private val bottomSheetMenu: BottomSheetPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
) : QuestionnaireBottomSheetView {

    override fun onCreate() {
        // The view is attached before onStart, so the flow already has a target for any callbacks
        // it makes while starting.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        // Only the inline loader is hidden here; the bottom-sheet content is left as it is.
        loaderView.hide()
    }

    /** Hands the answers to the flow and lets it continue. */
    fun submitAnswers(answers: Map<String, Any>) {
        // The answers are stored first, so onShowRequested works with the new map rather than the
        // previous one.
        flow.updateAnswers(answers)
        flow.onShowRequested()
    }

    override fun showContent(model: BottomSheetModel) {
        bottomSheetMenu.updateCells(model)
    }

    override fun dismiss() {
        bottomSheetMenu.onSheetShown(activity.supportFragmentManager)
    }

    override fun closeScreen() {
        bottomSheetMenu.hideSheet()
    }

    /**
     * hideDialog and closeScreen share one path, and both hide the sheet.
     */
    override fun hideDialog() = closeScreen()

    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)

    override fun showModel(model: BottomSheetModel) {
        bottomSheetMenu.render(activity.supportFragmentManager, model)
    }
}
