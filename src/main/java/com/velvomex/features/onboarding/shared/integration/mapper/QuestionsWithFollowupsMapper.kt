/*
 * Maps a client question set into the domain form by converting both the main questions and the
 * follow-up questions with QuestionMapper2, keeping the order of each list.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.QuestionsWithFollowups
import com.velvomex.client.onboarding.model.QuestionsWithFollowups as ClientQuestionsWithFollowups

class QuestionsWithFollowupsMapper(
    private val questionMapper: QuestionMapper2
) {

    fun toDomain(clientModel: ClientQuestionsWithFollowups): QuestionsWithFollowups {
        // selectedAnswer is always null in a freshly mapped result, because nothing from the
        // client model sets it.
        return QuestionsWithFollowups(
            questions = clientModel.questions.map(questionMapper::toDomain),
            followUpQuestions = clientModel.followUpQuestions.map(questionMapper::toDomain),
            selectedAnswer = null,
        )
    }
}
