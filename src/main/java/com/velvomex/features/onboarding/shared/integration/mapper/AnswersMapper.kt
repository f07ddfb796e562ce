/*
 * Wraps a list of answer strings in the domain Answers type by copying them, in the same order,
 * into a new list.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Answers

class AnswersMapper {

    fun toDomain(answers: List<String>): Answers {
        val result = mutableListOf<String>()
        answers.forEach { string -> result.add(string) }
        return Answers(answers = result)
    }

}
