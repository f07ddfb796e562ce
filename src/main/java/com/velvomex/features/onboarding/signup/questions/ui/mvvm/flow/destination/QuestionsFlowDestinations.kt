/*
 * Defines the screen changes of the questions flow as deferred actions: each function returns a
 * lambda that, once handed a FragmentActivity, runs a fragment transaction in the shared fragment
 * container. The gateway is added with a plain transaction and no back-stack entry. The
 * calculator, employment and investing screens go through addOrReplace with transitions and a
 * back-stack entry, so they stack on top of the gateway.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.onboarding.signup.questions.ui.fragment.CalculatorFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.EmploymentQuestionsFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.InvestingQuestionsFragment
import com.velvomex.features.onboarding.signup.questions.ui.fragment.QuestionsGatewayFragment
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.uicore.extensions.setFragmentTransitions

/**
 * Navigation actions for the questions flow. Each function returns a lambda that operates
 * on a [FragmentActivity] to perform fragment transactions.
 */
internal class QuestionsFlowDestinations {

    /**
     * Plain add and commit with no addToBackStack, so this transaction cannot be popped; it fits
     * as the flow's first screen, and calling it again adds a second gateway on top of the first.
     */
    fun showGateway(): (FragmentActivity) -> Unit = { activity ->
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction()
            .add(
                ResourceIds.fragmentContainer,
                QuestionsGatewayFragment.createFragment(),
                QuestionsGatewayFragment.logTag,
            ).commit()
    }

    /**
     * Tagged with the calculator's logTag and pushed onto the back stack, so Back returns to the
     * screen below.
     */
    fun showCalculator(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds.fragmentContainer,
            fragment = CalculatorFragment.createFragment().setFragmentTransitions(),
            tag = CalculatorFragment.logTag,
            shouldAddToBackStack = true,
        )
    }

    /**
     * Same transaction shape as showCalculator, only for the employment questions fragment and its
     * tag.
     */
    fun showEmploymentQuestions(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds.fragmentContainer,
            fragment = EmploymentQuestionsFragment.createFragment().setFragmentTransitions(),
            tag = EmploymentQuestionsFragment.logTag,
            shouldAddToBackStack = true,
        )
    }

    /**
     * Same transaction shape as showCalculator, only for the investing questions fragment and its
     * tag.
     */
    fun showInvestingQuestions(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds.fragmentContainer,
            fragment = InvestingQuestionsFragment.createFragment().setFragmentTransitions(),
            tag = InvestingQuestionsFragment.logTag,
            shouldAddToBackStack = true,
        )
    }
}
