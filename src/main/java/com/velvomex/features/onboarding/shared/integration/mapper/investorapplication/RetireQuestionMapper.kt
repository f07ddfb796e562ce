/*
 * Converts one retirement question from the monolith client's model into the API model. Text and
 * key fields are copied directly, and the nested Mixpanel event goes through MixpanelEventMapper.
 * Each answer goes through AnswerMapper, keeping the client's order.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.client.monolith.investorapplication.model.RetireQuestion as ClientRetireQuestion

class RetireQuestionMapper(
    private val mixpanelEventMapper: MixpanelEventMapper,
    private val answerMapper: AnswerMapper
) {
    fun map(clientModel: ClientRetireQuestion): RetireQuestion {
        // The Mixpanel event key and name are also copied as separate fields next to the mapped
        // event object. An empty answer list gives an empty list.
        return RetireQuestion(
            question = clientModel.question,
            questionSubtitle = clientModel.questionSubtitle,
            key = clientModel.key,
            mixpanelEvent = mixpanelEventMapper.map(clientModel.mixpanelEvent),
            filingTypeKey = clientModel.filingTypeKey,
            mixpanelEventKey = clientModel.mixpanelEventKey,
            mixpanelEventName = clientModel.mixpanelEventName,
            answers = clientModel.answers.map { answerMapper.mapAnswer(it) }
        )
    }
}
