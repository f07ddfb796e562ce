/*
 * Narrows an untyped flow to QuestionsNavigationEvent values, dropping everything else, including
 * null, while keeping the upstream's order, completion and errors.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only those values of the upstream flow that are [QuestionsNavigationEvent].
 */
internal class QuestionsNavigationEventFlow(
    private val questionNavigationEventFlow: Flow<*>
) : Flow<QuestionsNavigationEvent> {
    override suspend fun collect(collector: FlowCollector<QuestionsNavigationEvent>) {
        questionNavigationEventFlow.collect {
            // The is check both filters and smart-casts, so no unchecked cast is needed.
            if (it is QuestionsNavigationEvent) {
                collector.emit(it)
            }
        }
    }
}
