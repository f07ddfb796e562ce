/*
 * Callbacks through which a question screen reports an answer or job details.
 */
package com.velvomex.alnozo.signup.investmentquestions;

public interface OnInvestmentQuestionListener {
    void onAnswerSelected(String questionKey, String answerKey);
    void onJobSet(String title, String employer);
}
