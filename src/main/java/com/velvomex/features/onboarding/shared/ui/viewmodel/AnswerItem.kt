/*
 * Adapts one Answer and its tap callback into a Cell: the layout id goes to the Cell superclass,
 * createHolder wraps the view in an AnswerViewHolder, and onBind forwards the stored answer and
 * listener to that holder.
 */
package com.velvomex.features.onboarding.shared.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.features.onboarding.shared.LayoutIds
import com.velvomex.features.onboarding.shared.ui.viewholder.AnswerViewHolder

class AnswerItem(
    private val answer: Answer,
    private val listener: () -> Unit
) : Cell<AnswerViewHolder>(
    LayoutIds.layoutPortfolioCard
) {

    override fun onBind(holder: AnswerViewHolder, position: Int) {
        holder.bind(answer, listener)
    }

    override fun createHolder(view: View) = AnswerViewHolder(view)
}
