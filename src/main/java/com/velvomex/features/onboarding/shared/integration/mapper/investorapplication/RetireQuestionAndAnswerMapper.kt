/*
 * Converts one answered retirement question from the monolith client's model into the API model.
 * The question key, question text and subtitle, and the chosen answer's key and title are copied
 * field by field.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.RetireQuestionAndAnswer
import com.velvomex.client.monolith.investorapplication.model.RetireQuestionAndAnswer as ClientRetireQuestionAndAnswer

class RetireQuestionAndAnswerMapper {
    fun map(clientModel: ClientRetireQuestionAndAnswer): RetireQuestionAndAnswer {
        return RetireQuestionAndAnswer(
            key = clientModel.key,
            question = clientModel.question,
            questionSubtitle = clientModel.questionSubtitle,
            answerKey = clientModel.answerKey,
            answerTitle = clientModel.answerTitle
        )
    }
}
