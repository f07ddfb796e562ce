/*
 * Acts as the InvestmentSettingsView for EditSuitabilityQuestionsFlow and turns the flow's calls
 * into fragment transactions or calls on the retirement profile and risk level confirm update flow
 * views. onCreate wires this view into the flow and starts the flow's flag subscription. From then
 * on, a retirement questionnaire completion flag reaches the flow, which calls back hideContent
 * and setRefreshing here. onPause releases that subscription and the flow's view reference before
 * pausing the child flow views.
 */
package com.velvomex.alnozo.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.applegacy.ViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.RetirementProfileFlowView
import com.velvomex.features.profile.questionnaire.ui.mvp.flowview.RiskLevelConfirmUpdateFlowView
import com.velvomex.alnozo.ui.fragment.EditSuitabilityQuestionsFragment
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSettingsView
import com.velvomex.alnozo.ui.mvp.flow.EditSuitabilityQuestionsFlow
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class EditSuitabilityQuestionsFlowView(
        private val activity: FragmentActivity,
        private val flow: EditSuitabilityQuestionsFlow,
        private val retirementProfileQuestionsFlowView: RetirementProfileFlowView,
        private val riskLevelConfirmUpdateFlowView: RiskLevelConfirmUpdateFlowView
): InvestmentSettingsView {
    override fun onCreate() {
        riskLevelConfirmUpdateFlowView.onCreate()
        // The view must be attached before onStart subscribes, so a completion flag delivered
        // right after subscribing finds a view to call.
        flow.attachView(this)
        flow.onStart()
        retirementProfileQuestionsFlowView.onCreate()
    }

    override fun onPause() {
        riskLevelConfirmUpdateFlowView.onPause()
        // onDestroy disposes the flag subscription and onStop resets the DelegateHolder behind the
        // flow's view property, so no later flag reaches a flow without a view.
        flow.onDestroy()
        flow.onStop()
        retirementProfileQuestionsFlowView.onPause()
    }

    /**
     * Shows the retirement profile questions flow
     */
    override fun showRetryButton() {
        retirementProfileQuestionsFlowView.startFlow(isStartedFromPlatformFlow = false)
    }

    /**
     * Displays the given answers
     */
    override fun showDetails(answers: Map<*, *>) {
        // Because of type erasure the cast checks only that this is a Map, so keys and values are
        // not verified here.
        @Suppress("UNCHECKED_CAST")
        riskLevelConfirmUpdateFlowView.submitAnswers(answers as Map<String, Any>)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The value passed in is the flow's showIntroScreen flag; the fragment replaces the
        // container content without a back-stack entry.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
                ViewIds.fragmentContainer,
                EditSuitabilityQuestionsFragment.newInstance(refreshing),
                EditSuitabilityQuestionsFragment.TAG,
                addToBackStack = false)
    }

    /**
     * Passes the intro screen visibility on to the flow
     */
    fun onIntroVisibilityChanged(introVisibility: Boolean) {
        // The flow stores the flag and rebuilds the fragment with it, and a later completed
        // questionnaire reuses the stored value.
        flow.setShowIntroScreen(introVisibility)
    }

    override fun hideContent() {
        // flags 1: pop inclusive
        activity.supportFragmentManager.popBackStackImmediate(null, 1)
    }
}
