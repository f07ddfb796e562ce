/*
 * Describes one progress row in a RecyclerView. The cell carries a layout id and an optional
 * message, creates a RiskLevelConfirmUpdateProgressViewHolder for its view, and passes the message
 * to that holder on bind.
 */
package com.velvomex.features.profile.questionnaire.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.profile.questionnaire.ui.viewholder.RiskLevelConfirmUpdateProgressViewHolder

class RiskLevelConfirmUpdateProgressViewModel(
    layout: RiskLevelConfirmUpdateProgressViewHolder.Layout =
        RiskLevelConfirmUpdateProgressViewHolder.Layout.DEFAULT,
    private val message: CharSequence? = null
) : Cell<RecyclerView.ViewHolder>(layout.id, false) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RiskLevelConfirmUpdateProgressViewHolder).run {
            bindMessage(this, position)
        }
    }

    /**
     * position is ignored, so the same message shows wherever the row appears.
     */
    fun bindMessage(holder: RiskLevelConfirmUpdateProgressViewHolder, position: Int) {
        holder.showMessage(message)
    }

    override fun createHolder(view: View) = RiskLevelConfirmUpdateProgressViewHolder(view)
}
