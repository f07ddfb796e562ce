/*
 * Supplies the fragment transactions for each step of the questions flow as lambdas over a
 * FragmentActivity, such as those QuestionsFlowViewModel hands to navigate. Each public getter
 * wraps a private extension, so no transaction happens until the returned lambda is invoked with
 * an activity. Every destination uses the activity's supportFragmentManager, and every one that
 * replaces a fragment targets IdResources.fragmentContainer.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.questions.ui.fragment.CalculatorFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.EmploymentQuestionsFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.InvestingQuestionsFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.QuestionsGatewayFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.popBackStackIfTestMode
import com.velvomex.ui.core.extensions.replaceFragment
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class FlowDestinations {
    fun getGatewayDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.showGateway()
    }

    fun getCalculatorDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.showCalculator()
    }

    fun getEmploymentDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.showEmployment()
    }

    /**
     * Differs from getGatewayDestination by replacing the container with a new gateway fragment
     * instead of popping by tag.
     */
    fun getGatewayReplacingDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.showGatewayReplacing()
    }

    fun getInvestingDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.showInvesting()
    }

    /**
     * Unlike the other destinations, this adds no fragment; it only calls popBackStackIfTestMode
     * with the gateway tag.
     */
    private fun FragmentActivity.showGateway() {
        supportFragmentManager.popBackStackIfTestMode(
            QuestionsGatewayFragment.getTag(),
        )
    }

    /**
     * Like employment and investing, the calculator gets a new fragment with material transitions
     * and asks for a back-stack entry.
     */
    private fun FragmentActivity.showCalculator() {
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = CalculatorFragment.newInstance().applyMaterialTransitions(),
            tag = CalculatorFragment.getTag(),
            addToBackStack = true,
        )
    }

    private fun FragmentActivity.showEmployment() {
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = EmploymentQuestionsFragment.createFragment().applyMaterialTransitions(),
            tag = EmploymentQuestionsFragment.getTag(),
            addToBackStack = true,
        )
    }

    /**
     * Reached from employment back and from retry, this builds a new gateway fragment without
     * material transitions and passes a null back-stack name, unlike the question screens.
     */
    private fun FragmentActivity.showGatewayReplacing() {
        supportFragmentManager.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = QuestionsGatewayFragment.newInstance(),
            tag = QuestionsGatewayFragment.getTag(),
            backStackName = null,
        )
    }

    private fun FragmentActivity.showInvesting() {
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = InvestingQuestionsFragment.createFragment().applyMaterialTransitions(),
            tag = InvestingQuestionsFragment.getTag(),
            addToBackStack = true,
        )
    }
}
