/*
 * Adapts one brokerage question and its chosen answer into a list cell. A full bind hands the
 * item, the current answer, the listener and the expanded flag to the view holder. A partial bind
 * hands over only the PartialBinding snapshot. toggleExpanded flips the flag in that snapshot,
 * which also changes the content hash.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.applegacy.LayoutIds
import com.velvomex.alnozo.ui.viewholder.BrokerageQuestionViewHolder

class BrokerageQuestionItem(
    val question: BrokerageQuestion,
    var answer: Answer?,
    private val listener: Listener
) : Cell<RecyclerView.ViewHolder>(LayoutIds.brokerageQuestion) {

    /**
     * Built once from the constructor's question and answer. After that, only its expanded flag
     * changes, through toggleExpanded.
     */
    private var binding: PartialBinding = PartialBinding(question, answer, false)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // The cast throws ClassCastException if the holder is not a BrokerageQuestionViewHolder.
        bind(viewHolder as BrokerageQuestionViewHolder, index)
    }

    fun bind(holder: BrokerageQuestionViewHolder, index: Int) {
        holder.bind(this, answer, listener, binding.expanded)
    }

    override fun onPartialBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bindHolder(viewHolder as BrokerageQuestionViewHolder, index)
    }

    fun bindHolder(holder: BrokerageQuestionViewHolder, index: Int) {
        holder.bindPartial(binding)
    }

    override fun createHolder(view: View): BrokerageQuestionViewHolder {
        return BrokerageQuestionViewHolder(view)
    }

    fun toggleExpanded() {
        binding.expanded = !binding.expanded
    }

    /**
     * Data class hashCode over question, answer and expanded, so flipping expanded gives a
     * different value, while equal fields give an equal one.
     */
    override fun getContentHash(): Int {
        return binding.hashCode()
    }

    interface Listener {
        fun onAnswerSelected(item: BrokerageQuestionItem, answer: Answer?)
        fun onExpandToggled(item: BrokerageQuestionItem)
    }

    data class PartialBinding(
        val question: BrokerageQuestion,
        val answer: Answer?,
        var expanded: Boolean = false
    )
}
