/*
 * Converts an answer from the onboarding client model into the domain Answer. The key is converted
 * through AnswerKeyMapper and the follow-up key through QuestionKeyMapper.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Answer
import com.velvomex.client.onboarding.model.Answer as ClientAnswer

class AnsweredQuestionMapper(
    private val answerKeyMapper: AnswerKeyMapper,
    private val questionKeyMapper: QuestionKeyMapper
) {
    fun toAnswer(clientModel: ClientAnswer): Answer =
        Answer(
            key = answerKeyMapper.toAnswerKey(clientModel = clientModel.key),
            title = clientModel.title,
            subtitle = clientModel.subtitle,
            followUpQuestionKey = clientModel.followUpQuestionKey?.let {
                // Called only when a follow-up key is present; a null key stays null.
                questionKeyMapper.toDomain(it)
            },
            imageUrl = clientModel.imageUrl
        )
}
