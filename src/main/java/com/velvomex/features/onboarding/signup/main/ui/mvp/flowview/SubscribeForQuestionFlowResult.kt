/*
 * Collects question navigation events only while the owner is at least in the given state, and
 * passes each one to a QuestionsFlowCollector bound to the view's flow.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun OnboardingShortenedFlowView.subscribeForQuestionFlowResult(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State
) {
    lifecycleOwner.lifecycleScope.launch {
        // Leaving the state cancels collection, and re-entering it builds a fresh filter flow and
        // collector.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            QuestionsNavigationEventFlow(questionsFlow.navigationEvents()).collect(
                OnboardingShortenedFlowView.QuestionsFlowCollector(
                    flow
                )
            )
        }
    }
}
