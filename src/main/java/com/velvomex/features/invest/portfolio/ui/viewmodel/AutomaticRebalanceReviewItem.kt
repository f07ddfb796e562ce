/*
 * Feeds a review row to its view holder. The row is made of two tappable cells, each with a header
 * text, a body text and its own click callback. The layout only sets the view type id passed to
 * Cell, and createHolder wraps the inflated view. onBind casts the generic holder back and
 * forwards every text and listener in one call. No content hash is defined here, so Cell's own
 * behaviour applies.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.AutomaticRebalanceReviewViewHolder

class AutomaticRebalanceReviewItem(
    private val layout: AutomaticRebalanceReviewViewHolder.Layout = AutomaticRebalanceReviewViewHolder.Layout.DEFAULT,
    private val leftCellHeaderText: CharSequence,
    private val rightCellHeaderText: CharSequence,
    private val leftCellBodyText: CharSequence,
    private val rightCellBodyText: CharSequence,
    private val leftCellListener: () -> Unit,
    private val rightCellListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the holder is of another class.
        bind(viewHolder as AutomaticRebalanceReviewViewHolder, position)
    }

    override fun createHolder(view: View): AutomaticRebalanceReviewViewHolder {
        return AutomaticRebalanceReviewViewHolder(view)
    }

    fun bind(holder: AutomaticRebalanceReviewViewHolder, position: Int) {
        // All four texts share a type, and so do both listeners, so named arguments keep them from
        // being swapped by position.
        holder.bind(
            leftCellHeaderText = leftCellHeaderText,
            rightCellHeaderText = rightCellHeaderText,
            leftCellBodyText = leftCellBodyText,
            rightCellBodyText = rightCellBodyText,
            leftCellListener = leftCellListener,
            rightCellListener = rightCellListener
        )
    }
}
