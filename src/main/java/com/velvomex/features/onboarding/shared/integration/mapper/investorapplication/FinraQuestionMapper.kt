/*
 * Converts one FINRA question to the API model, reusing the answer and sub-question mappers that
 * `BrokerageQuestionMapper` also uses; `InvestmentQuestionSetMapper` applies it to each entry of
 * section two.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.FinraQuestion
import com.velvomex.client.monolith.investorapplication.model.FinraQuestion as ClientFinraQuestion

class FinraQuestionMapper(
    private val answerMapper: AnswerMapper,
    private val brokerageSubQuestionMapper: BrokerageSubQuestionMapper,
    ) {

    fun mapFinraQuestion(clientModel: ClientFinraQuestion): FinraQuestion {
        return FinraQuestion(
            question = clientModel.question,
            key = clientModel.key,
            answers = clientModel.answers.map(answerMapper::mapAnswer),
            subQuestions = clientModel.subQuestions.map(brokerageSubQuestionMapper::mapBrokerageSubQuestion),
        )
    }
}
