package com.velvomex.base.util

import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion

/**
 * Utility object for finding answers to Brokerage questions
 */
object BrokerageAnswerFinder {

    /**
     * Returns the Answer object to the given [BrokerageQuestion] that
     * corresponds with the given String [key]
     */
    fun findAnswer(
        question: BrokerageQuestion,
        key: String?
    ) = findAnswerByKey(
        answers = question.answers,
        key = key
    )

    /**
     * Returns the first answer in iteration order whose key equals [key] ignoring case, or null
     * when none matches.
     */
    fun findAnswerByKey(
        answers: Collection<Answer>,
        key: String?
    ): Answer? {
        for (answer in answers) {
            if (answer.key.equals(key, true))
                return answer
        }
        return null
    }
}
