/*
 * Converts an answer from the onboardingbff client model into the domain Answer. The key and
 * follow-up key are wrapped in their domain types, and the image URL comes from androidIcon.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Answer
import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.client.onboardingbff.model.Answer as ClientAnswer

class AnswerMapper {
    /**
     * A null follow-up key stays null and is not wrapped into a QuestionKey.
     */
    fun toAnswer(clientModel: ClientAnswer): Answer =
        Answer(
            key = AnswerKey(clientModel.key),
            title = clientModel.title,
            subtitle = clientModel.subtitle,
            followUpQuestionKey = clientModel.followUpQuestionKey?.let { QuestionKey(value = it) },
            imageUrl = clientModel.androidIcon
        )
}
