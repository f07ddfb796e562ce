/*
 * Builds the model for the Finra questions screen. It loads the title and subtitle strings and
 * turns the given questions into choices, with a locally made none-apply choice in front. Every
 * choice starts unselected (`false`), so two questions from the caller produce three unselected
 * choices.
 */
package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.investorapplication.FinraQuestion
import com.velvomex.features.onboarding.shared.model.FinraChoiceModel
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.model.FinraQuestionsModel

/**
 * Simple factory class to create from a list of [FinraQuestion]s a [FinraQuestionsModel].
 */
internal class FinraQuestionsModelFactory(private val resources: Resources) {
    internal fun createModel(questions: List<FinraQuestion>): FinraQuestionsModel {
        val title = resources.getString(StringIds.STR_FINRA_QUESTIONS_TITLE)
        val subtitle = resources.getString(StringIds.STR_FINRA_QUESTION_SUBTITLE)

        val noneApply = resources.getString(StringIds.STR_NONE_APPLY)
        // The none-apply entry is a `FinraQuestion` built here with a fixed key and two empty
        // lists, so it travels through the same `FinraChoiceModel` type as the given questions.
        val noneApplyQuestion = FinraQuestion(
            question = noneApply,
            key = NONE_APPLY_KEY,
            emptyList(),
            emptyList(),
        )
        // The "none apply" choice always comes first, followed by the given questions.
        val choices = listOf(noneApplyQuestion)
            .plus(questions)
            .map { question -> FinraChoiceModel(false, question) }

        return FinraQuestionsModel(
            title = title,
            subtitle = subtitle,
            choices = choices,
        )
    }

    companion object {
        private const val NONE_APPLY_KEY = "none_apply_key"
    }
}
