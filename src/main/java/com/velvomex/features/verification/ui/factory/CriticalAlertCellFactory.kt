/*
 * Turns a list of answer strings into one group of choice pads and marks the answer whose text
 * equals the current selection. makeCells wraps the models from makeAnswerModels in a single
 * ChoicePadGroupViewModel, and every group from one factory shares one recycled view pool.
 */
package com.velvomex.features.verification.ui.factory

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel

class CriticalAlertCellFactory {
    /**
     * Created on first use and then reused by every makeCells call on this instance, so rebuilt
     * groups draw views from one pool.
     */
    private val pool by lazy { RecyclerView.RecycledViewPool() }

    fun makeCells(
        answers: List<String>,
        selectedAnswerText: String?,
        listener: (ChoicePadViewModel) -> Unit,
    ): List<ChoicePadGroupViewModel> {
        return listOf(
            ChoicePadGroupViewModel(
                items = makeAnswerModels(
                    answers,
                    selectedAnswerText,
                ),
                recycledPool = pool,
                spanSize = SpanSize.SPAN_ONE,
                onClick = { model -> listener(model) },
            ),
        )
    }

    fun makeAnswerModels(
        answers: List<String>,
        selectedAnswerText: String?,
    ): List<ChoicePadItem> {
        return answers.map { answer ->
            ChoicePadItem(
                layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                details = ChoicePadItemDetails(
                    label = answer,
                    isSelected = selectedAnswerText == answer,
                )
            )
        }
    }
}
