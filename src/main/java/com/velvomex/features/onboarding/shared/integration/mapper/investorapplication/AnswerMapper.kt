/*
 * Copies one answer option from the monolith client model to the API model field by field;
 * `BrokerageQuestionMapper` and `FinraQuestionMapper` both use it for their answer lists.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.client.monolith.investorapplication.model.Answer as ClientAnswer

class AnswerMapper {

    fun mapAnswer(clientModel: ClientAnswer): Answer {
        return Answer(
            key = clientModel.key,
            requiresSubQuestion = clientModel.requiresSubQuestion,
            subtitle = clientModel.subtitle,
            title = clientModel.title,
        )
    }
}
