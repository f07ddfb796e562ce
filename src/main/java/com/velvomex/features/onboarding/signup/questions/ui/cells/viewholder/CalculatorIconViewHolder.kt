/*
 * RecyclerView holder for a tappable header cell: it binds the question header layout and forwards
 * clicks on its root view to a supplied callback.
 */
package com.velvomex.features.onboarding.signup.questions.ui.cells.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.signup.questions.LayoutIds
import com.velvomex.features.onboarding.signup.questions.databinding.QuestionHeaderBinding

class CalculatorIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: QuestionHeaderBinding = QuestionHeaderBinding.bind(view)

    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves one
     * handler.
     */
    fun bindListener(listener: () -> Unit) {
        binding.root.setOnClickListener { listener() }
    }

    /**
     * Holds the one layout id that this holder's binding expects.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.questionHeaderLayout),
    }
}
