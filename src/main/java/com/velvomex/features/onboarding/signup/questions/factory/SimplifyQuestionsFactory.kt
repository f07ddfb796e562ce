/*
 * Builds bottom-sheet models that let the user pick one answer to a question, and maps question
 * keys to analytics question types. createQuestionSheet makes a sheet that can't be dragged,
 * titled with the question header. Its content is an optional subheader, a choice-pad group
 * holding every answer, and a disclaimer with a learn-more action for the net-worth question only.
 * Each choice carries its AnswerModel, and on selection the payload is cast back and turned into a
 * SimpleAnswer for the callback. All sheets from one instance share a single RecycledViewPool,
 * created lazily.
 */
package com.velvomex.features.onboarding.signup.questions.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.signup.questions.ui.cells.viewmodel.DisclaimerViewModel
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.model.QuestionType

internal class SimplifyQuestionsFactory {

    /**
     * The pool is created on first access and then reused by every choice-pad group this instance
     * builds, so item views can be recycled between sheets.
     */
    private val poolLazy = lazy { RecyclerView.RecycledViewPool() }
    private val pool: RecyclerView.RecycledViewPool
        get() = poolLazy.value

    /**
     * answer is the current selection, used only to mark a choice as on. onLearnMoreClicked must
     * be non-null when question.key is "total_net_worth_range", because buildQuestionContent
     * applies !! to it there.
     */
    fun createQuestionSheet(
        question: QuestionModel,
        onAnswerSelected: (SimpleAnswer) -> Unit,
        answer: SimpleAnswer?,
        onLearnMoreClicked: (() -> Unit)? = null
    ) = BottomSheet.BottomSheetModel(
        title = question.header,
        allowDrag = false,
        contentCells = buildQuestionContent(
            onAnswerSelected = onAnswerSelected,
            question, answer, onLearnMoreClicked
        )
    )

    private fun buildQuestionContent(
        onAnswerSelected: (SimpleAnswer) -> Unit,
        questionInfo: QuestionModel,
        currentAnswerModel: SimpleAnswer?,
        onLearnMoreClicked: (() -> Unit)?
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        val answerChoices = buildAnswerChoices(question = questionInfo, selectedAnswer = currentAnswerModel)
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        questionInfo.subheader?.let { description ->
            add(TextViewModel(layout = TextViewHolder.Layouts.BodySecondaryMedium, message = description).withPadding())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        }
        // The selection lambda casts the choice payload to AnswerModel with !!. A null payload or
        // a payload of another type throws instead of reaching onAnswerSelected.
        add(
            ChoicePadGroupViewModel(
                choicePadItems = answerChoices,
                modelPool = pool
            ) { item ->
                val model = item.model.payload!! as AnswerModel
                onAnswerSelected(SimpleAnswer(model.key.value, model.title))
            }.withPadding()
        )
        // Only this key adds the disclaimer cell. For every other question, onLearnMoreClicked is
        // ignored.
        if (questionInfo.key == "total_net_worth_range") {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            add(DisclaimerViewModel(onLearnMoreClicked = onLearnMoreClicked!!))
        }
    }

    /**
     * A choice is on only if the question already has at least one simple answer and
     * selectedAnswer's key equals answer.key.value. For example, when simpleAnswers is empty, no
     * choice is marked even if selectedAnswer matches.
     */
    private fun buildAnswerChoices(question: QuestionModel, selectedAnswer: SimpleAnswer?) = question.answers.map { answer ->
        ChoicePadItem(
            layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
            otherDetails = ChoicePadItemDetails(
                model = answer,
                text = answer.title,
                isOn = question.simpleAnswers.isNotEmpty()
                        && (selectedAnswer?.key == answer.key.value)

            )
        )
    }

    /**
     * Matching is exact string comparison. Any other key, including one that differs only in case,
     * maps to UNKNOWN rather than failing.
     */
    fun toQuestionType(questionKey: String) = when (questionKey) {
        "total_net_worth_range" -> QuestionType.NET_WORTH
        "time_horizon" -> QuestionType.TIME_HORIZON
        "risk_tolerance" -> QuestionType.RISK_TOLERANCE
        "household_income_bracket" -> QuestionType.HOUSEHOLD_INCOME
        else -> QuestionType.UNKNOWN
    }
}
