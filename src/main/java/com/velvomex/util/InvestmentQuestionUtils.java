package com.velvomex.util;

import com.velvomex.alnozo.signup.investmentquestions.model.InvestmentQuestion;
import com.velvomex.alnozo.signup.investmentquestions.model.InvestmentQuestionAnswer;

import java.util.Collection;

public class InvestmentQuestionUtils {

    /**
     * Case-insensitive; the first match wins and null means no match. A null key matches nothing,
     * but an answer with a null key throws.
     */
    public static InvestmentQuestionAnswer getAnswerByKey(Collection<InvestmentQuestionAnswer> answers, String key) {
        for (InvestmentQuestionAnswer answer : answers) {
            if (answer.getKey().equalsIgnoreCase(key)) {
                return answer;
            }
        }

        return null;
    }

    public static InvestmentQuestionAnswer getAnswerByKey(InvestmentQuestion question, String key) {
        return getAnswerByKey(question.getAnswers(), key);
    }
}
