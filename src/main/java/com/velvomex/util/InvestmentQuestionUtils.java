/*
 * Finds an Answer by key, ignoring case, either in any collection of answers or among a
 * BrokerageQuestion's answers.
 */
package com.velvomex.util;

import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.api.alnozo.model.investorapplication.Answer;

import java.util.Collection;

public class InvestmentQuestionUtils {

    /**
     * Returns the first case-insensitive match in iteration order, or null when none matches. A
     * null key never matches, so it also gives null.
     */
    public static Answer getAnswerByKey(Collection<Answer> answers, String key) {
        for (Answer answer : answers) {
            if (answer.getKey().equalsIgnoreCase(key)) {
                return answer;
            }
        }

        return null;
    }

    public static Answer getAnswerByKey(BrokerageQuestion question, String key) {
        return getAnswerByKey(question.getAnswers(), key);
    }
}
