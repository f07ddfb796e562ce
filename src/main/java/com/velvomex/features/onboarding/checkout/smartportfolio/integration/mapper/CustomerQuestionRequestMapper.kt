/*
 * Wraps a raw answer string, unchanged, as the value of a CustomerAnswer inside a
 * CustomerQuestionRequest.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper

import com.velvomex.client.customers.model.questions.CustomerAnswer
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest

class CustomerQuestionRequestMapper {
    fun toQuestionRequest(answer: String) =
        CustomerQuestionRequest(answer = CustomerAnswer(value = answer))
}
