/*
 * Converts one brokerage question from the monolith client model to the API model, combining three
 * injected mappers for the optional event, the answer options and the optional sub-questions.
 * `InvestmentQuestionSetMapper` uses it for each entry of section one.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.client.monolith.investorapplication.model.BrokerageQuestion as ClientBrokerageQuestion

class BrokerageQuestionMapper(
    private val mixpanelEventMapper: MixpanelEventMapper,
    private val answerMapper: AnswerMapper,
    private val brokerageSubQuestionMapper: BrokerageSubQuestionMapper,
    ) {

    fun mapBrokerageQuestion(clientModel: ClientBrokerageQuestion): BrokerageQuestion {
        return BrokerageQuestion(
            question = clientModel.question,
            questionSubtitle = clientModel.questionSubtitle,
            key = clientModel.key,
            mixpanelEvent = clientModel.mixpanelEvent?.let { mixpanelEventMapper.map(it) },
            answers = clientModel.answers.map(answerMapper::mapAnswer),
            subQuestions = clientModel.subQuestions?.mapNotNull {
                brokerageSubQuestionMapper.mapBrokerageSubQuestion(it)
            },
        )
    }
}
