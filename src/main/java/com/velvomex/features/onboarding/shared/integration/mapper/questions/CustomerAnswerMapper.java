/*
 * Converts the onboarding model's CustomerAnswer into the client's CustomerAnswer, carrying over
 * only the value.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.questions;

import com.velvomex.client.customers.model.questions.CustomerAnswer;

public final class CustomerAnswerMapper {
    public final CustomerAnswer map(com.velvomex.features.onboarding.shared.model.questions.CustomerAnswer customerAnswer) {
        String value;
        // A null answer and an answer whose value is null both become CustomerAnswer(""), while a
        // value of "yes" becomes CustomerAnswer("yes").
        if (customerAnswer == null || (value = customerAnswer.getValue()) == null) {
            value = "";
        }
        return new CustomerAnswer(value);
    }
}
