/*
 * Converts a domain customer question request into the customers client's request. Its answer is
 * passed through CustomerAnswerMapper, and the client request is built from that answer alone.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.questions

import com.velvomex.features.onboarding.shared.model.questions.CustomerQuestionRequest
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest as ClientCustomerQuestionRequest

internal class CustomerQuestionRequestMapper(
    private val answerMapper: CustomerAnswerMapper
) {
    fun map(domainModel: CustomerQuestionRequest) = ClientCustomerQuestionRequest(
        answer = answerMapper.map(domainModel.answer)
    )
}
