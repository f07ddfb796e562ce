/*
 * Copies an answered question from the onboarding BFF client model (not the onboarding client used
 * by the other mappers) into the domain model. The question key is kept unchanged, and each answer
 * is rebuilt as a domain SimpleAnswer with its key and title.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.AnsweredQuestion
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.client.onboardingbff.model.AnsweredQuestion as ClientAnsweredQuestion

class AnsweredQuestionMapper2 {
    fun toDomain(clientModel: ClientAnsweredQuestion): AnsweredQuestion {
        val questionKey = clientModel.questionKey
        val answers = mutableListOf<SimpleAnswer>()
        // Answers keep their client order and count, and an empty client list gives an empty
        // domain list.
        clientModel.answers.forEach { clientSimpleAnswer ->
            answers.add(
                SimpleAnswer(
                    key = clientSimpleAnswer.key,
                    title = clientSimpleAnswer.title
                )
            )
        }

        return AnsweredQuestion(
            questionKey = questionKey,
            answers = answers
        )
    }

}
