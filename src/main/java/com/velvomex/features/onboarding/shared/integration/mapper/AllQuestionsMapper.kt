package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.AllQuestions
import com.velvomex.client.onboarding.model.AllQuestions as ClientAllQuestions

class AllQuestionsMapper(private val answersMapper: AnswersMapper) {
    /**
     * Only the household income bracket answers are kept. Other client questions are dropped.
     */
    fun toAllQuestions(model: ClientAllQuestions): AllQuestions =
        AllQuestions(
            houseHoldIncomeBracket = answersMapper.toDomain(model.houseHoldIncomeBracket.answers)
        )
}
