package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.SimplifySection
import com.velvomex.client.onboardingbff.model.SimplifySection as ClientSimplifySection

class SimplifySectionMapper(
    private val simplifySectionKeyMapper: SimplifySectionKeyMapper,
    private val questionMapper: QuestionMapper,
    private val answeredQuestionsMapper: AnsweredQuestionMapper2
) {
    /**
     * Each list is converted on its own and keeps its order; an empty client list gives an empty
     * domain list.
     */
    fun toSimplifySection(clientModel: ClientSimplifySection): SimplifySection =
        SimplifySection(
            sectionKey = simplifySectionKeyMapper.toSimplifySectionKey(
                simplifySectionKey = clientModel.sectionKey
            ),
            questions = clientModel.questions.map {
                questionMapper.toQuestion(clientModel = it)
            },
            answeredQuestions = clientModel.answeredQuestions.map {
                answeredQuestionsMapper.toDomain(it)
            }
        )
}
