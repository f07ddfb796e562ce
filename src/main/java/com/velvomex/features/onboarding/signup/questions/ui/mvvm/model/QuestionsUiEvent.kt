package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.features.onboarding.shared.model.SectionModel

/**
 * What the questions gateway reports once loading ends: cancelled, or the sections to show.
 */
sealed class QuestionsUiEvent {
    object Cancel : QuestionsUiEvent()

    data class ShowQuestions(val sections: List<SectionModel>) : QuestionsUiEvent()
}
