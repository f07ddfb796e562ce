/*
 * Builds the ordered list of question sections to show during signup from a questions response.
 * buildSections picks which sections to include from the response's current section and the stored
 * employment-completed flag. Each chosen section goes through toQuestionModels, which pairs every
 * question with any answers already given for it. toQuestionModel then copies the question and its
 * answer options into a QuestionModel. The mapper holds no state of its own, and the preference
 * flag is read again on every call.
 */
package com.velvomex.features.onboarding.signup.questions.factory

import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.Question
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SectionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.shared.model.SimplifyQuestionsResponse
import com.velvomex.features.onboarding.shared.model.SimplifySection
import com.velvomex.features.onboarding.shared.model.SimplifySectionKey

class QuestionSectionMapper(
    private val userPreferences: UserPreferences,
) {
    /**
     * When both sections are included, employment always comes before investing. Examples: current
     * EMPLOYMENT gives [EMPLOYMENT, INVESTING]; INVESTING with the flag true gives [INVESTING];
     * INVESTING with the flag false gives [EMPLOYMENT, INVESTING]; any other key gives
     * [INVESTING].
     */
    fun buildSections(questionsResponse: SimplifyQuestionsResponse): List<SectionModel> {
        val sections = mutableListOf<SectionModel>()

        when (questionsResponse.currentSection) {
            SimplifySectionKey.EMPLOYMENT -> {
                // If several sections share a key, only the first is used. If the key is absent,
                // the `!!` throws NullPointerException, so every section that a branch needs must
                // be present in the response.
                val employmentSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.EMPLOYMENT }!!
                val employmentQuestions = employmentSection.toQuestionModels()
                sections.add(
                    SectionModel(
                        sectionKey = SimplifySectionKey.EMPLOYMENT,
                        sectionModels = employmentQuestions,
                    ),
                )

                val investingSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.INVESTING }!!
                val investingQuestions = investingSection.toQuestionModels()
                sections.add(
                    SectionModel(
                        sectionKey = SimplifySectionKey.INVESTING,
                        sectionModels = investingQuestions,
                    ),
                )
            }

            SimplifySectionKey.INVESTING -> {
                // The flag decides whether employment is shown again even though the server
                // reports investing as the current section.
                if (userPreferences.employmentQuestionsCompleted) {
                    val investingSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.INVESTING }!!
                    val investingQuestions = investingSection.toQuestionModels()
                    sections.add(
                        SectionModel(
                            sectionKey = SimplifySectionKey.INVESTING,
                            sectionModels = investingQuestions,
                        ),
                    )
                } else {
                    val employmentSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.EMPLOYMENT }!!
                    val employmentQuestions = employmentSection.toQuestionModels()
                    sections.add(
                        SectionModel(
                            sectionKey = SimplifySectionKey.EMPLOYMENT,
                            sectionModels = employmentQuestions,
                        ),
                    )

                    val investingSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.INVESTING }!!
                    val investingQuestions = investingSection.toQuestionModels()
                    sections.add(
                        SectionModel(
                            sectionKey = SimplifySectionKey.INVESTING,
                            sectionModels = investingQuestions,
                        ),
                    )
                }
            }

            else -> {
                // Every other current-section value shows the investing section alone, so that
                // section must exist in the response.
                val investingSection = questionsResponse.sections.firstOrNull { it.sectionKey == SimplifySectionKey.INVESTING }!!
                val investingQuestions = investingSection.toQuestionModels()
                sections.add(
                    SectionModel(
                        sectionKey = SimplifySectionKey.INVESTING,
                        sectionModels = investingQuestions,
                    ),
                )
            }
        }

        return sections
    }

    private fun SimplifySection.toQuestionModels(): List<QuestionModel> {
        // The output keeps the same length and order as the section's questions; answered entries
        // with no matching question are dropped.
        return questions.map { question ->
            val answeredQuestion = answeredQuestions.firstOrNull { answeredQuestion ->
                question.key.value == answeredQuestion.questionKey
            }

            // A question with no matching answered entry gets an empty list. If several entries
            // share its key, only the first one's answers are kept.
            question.toQuestionModel(
                answeredAnswer = answeredQuestion?.answers ?: emptyList(),
            )
        }
    }

    /**
     * Only the key, header, subheader, answer options and previous answers vary; the five
     * positional values between them are the same for every question. A missing follow-up key
     * stays null.
     */
    private fun Question.toQuestionModel(answeredAnswer: List<SimpleAnswer>): QuestionModel =
        QuestionModel(
            key.value,
            header,
            subheader,
            answers.map { answer ->
                AnswerModel(
                    key = answer.key,
                    title = answer.title,
                    subtitle = answer.subtitle,
                    followupQuestionKey = answer.followUpQuestionKey?.value,
                    imageUrl = answer.imageUrl,
                )
            },
            false,
            null,
            false,
            "",
            null,
            answeredAnswer,
        )
}
