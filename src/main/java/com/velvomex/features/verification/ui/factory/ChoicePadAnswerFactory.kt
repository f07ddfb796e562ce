/*
 * Turns a list of answer strings into one choice-pad group for a recycler list and marks the entry
 * that equals the current selection. createChoicePad wraps the items from buildChoiceItems in a
 * single group view model, hands it this factory's shared view pool and passes each tap on to the
 * caller's listener.
 */
package com.velvomex.features.verification.ui.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel

/*
* Factory class responsible for creating UI components for ChoicePadAnswer
* */
internal class ChoicePadAnswerFactory {

    /**
     * The pool is created on first use and then kept for the life of this factory instance, so
     * every group built by the same factory shares one pool.
     */
    private val  viewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    fun createChoicePad(
        answers: List<String>,
        selectedAnswer: String?,
        listener: (ChoicePadViewModel) -> Unit,
    ): List<ChoicePadGroupViewModel> = listOf(
        ChoicePadGroupViewModel(
            models = buildChoiceItems(answers, selectedAnswer),
            recycledViewPool = viewPool,
            maxSpanSize = SpanSize.SPAN_ONE,
            clickListener = { model -> listener(model) }
            )
    )


    /**
     * Selection is decided by plain string equality. A null selectedAnswer therefore selects
     * nothing, and duplicate answer strings would all be marked selected. An empty answers list
     * yields an empty group.
     */
    fun buildChoiceItems(answers: List<String>, selectedAnswer: String?) = answers
        .map { mode ->
                ChoicePadGroupModel(
                    layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                    choicePadModel = ChoicePadModel(
                        line1 = mode,
                        selected = selectedAnswer == mode
                        ),
                )
        }

}
