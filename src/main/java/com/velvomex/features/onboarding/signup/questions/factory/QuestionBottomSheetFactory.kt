/*
 * Builds the long bottom sheet used to answer one onboarding question. The question header becomes
 * the sheet header, and the items are a spaced list: an optional subheader, a group of choice pads
 * with the current answer preselected, and a calculator entry for the net-worth question only.
 * Tapping a pad rebuilds a SimpleAnswer from that pad's stored answer and hands it to the caller's
 * listener. It also maps question keys to analytics question types.
 */
package com.velvomex.features.onboarding.signup.questions.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.onboarding.shared.model.AnswerModel
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.signup.questions.ui.cells.viewmodel.CalculatorIconViewModel
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.model.QuestionType

class QuestionBottomSheetFactory() {
    /**
     * The pool is created on first use and then kept, so every sheet built by this factory
     * instance gives the same pool to its choice-pad group.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool by lazy {
        createRecycledViewPool()
    }

    fun createBottomSheet(
        question: QuestionModel,
        listener: (SimpleAnswer) -> Unit,
        currentAnswer: SimpleAnswer?,
        calculatorLaunch: (() -> Unit)? = null,
    ) = BottomSheetModel.LongSheet(
        header = question.header,
        items = buildAnswerCells(
            listener = listener,
            model = question,
            currentAnswer = currentAnswer,
            calculatorLaunch = calculatorLaunch,
        ),
    )

    /**
     * Unrecognized keys, including casing variants, map to UNKNOWN.
     */
    fun toQuestionType(key: String) = when (key) {
        "total_net_worth_range" -> QuestionType.NET_WORTH
        "risk_tolerance" -> QuestionType.RISK_TOLERANCE
        "time_horizon" -> QuestionType.TIME_HORIZON
        "household_income_bracket" -> QuestionType.HOUSEHOLD_INCOME
        else -> QuestionType.UNKNOWN
    }

    /**
     * A pad is preselected only when the question already holds at least one simple answer and
     * currentAnswer's key equals that pad's answer key value. For example, if it equals the second
     * answer's key, only the second pad is selected. If currentAnswer is null or simpleAnswers is
     * empty, no pad is selected.
     */
    private fun createChoicePads(
        model: QuestionModel,
        currentAnswer: SimpleAnswer?,
    ) = model.answers.map { answer ->
        ChoicePadGroupModel(
            layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
            choicePadModel = ChoicePadModel(
                value = answer,
                line1 = answer.title,
                selected = model.simpleAnswers.isNotEmpty() && currentAnswer?.key ==
                    answer.key.value,
            ),
        )
    }

    private fun buildAnswerCells(
        listener: (SimpleAnswer) -> Unit,
        model: QuestionModel,
        currentAnswer: SimpleAnswer?,
        calculatorLaunch: (() -> Unit)?,
    ) = createChoicePads(model, currentAnswer).let { choicePads ->
        mutableListOf<Cell<*>>().apply {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            model.subheader?.let { subheader ->
                add(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodySecondaryMedium,
                        text = subheader,
                    ).withDefaultSpacing(),
                )
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            }

            // The casts rely on createChoicePads storing each answer model as the pad value. The
            // listener receives a new SimpleAnswer built from that answer's key value and title.
            add(
                ChoicePadGroupViewModel(
                    models = choicePads,
                    recycledViewPool = recycledViewPool,
                    clickListener = { viewModel ->
                        listener(
                            SimpleAnswer(
                                key = (viewModel.model.value as AnswerModel).key.value,
                                title = (viewModel.model.value as AnswerModel).title,
                            ),
                        )
                    },
                ).withDefaultSpacing(),
            )

            // This key string matches the NET_WORTH mapping in toQuestionType. For this question
            // the caller must supply calculatorLaunch, because the non-null assertion throws when
            // it is null.
            if (model.key == "total_net_worth_range") {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                add(
                    CalculatorIconViewModel(
                        listener = calculatorLaunch!!,
                    ),
                )
            }
        }
    }

    private fun createRecycledViewPool() = RecyclerView.RecycledViewPool()
}
