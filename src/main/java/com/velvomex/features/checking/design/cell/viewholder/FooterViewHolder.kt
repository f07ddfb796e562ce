/*
 * Holds the checking list's footer cells, whose three layouts are listed in Layout, and stretches
 * each one down to the bottom of its parent. reattachLayoutListener removes and re-adds the same
 * listener, so it is never registered twice. The listener unregisters itself on the next layout,
 * which makes each call a one-shot stretch.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.design.CheckingColorIds

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val layoutListener = ParentHeightLayoutListener(itemView)

    fun reattachLayoutListener() {
        itemView.removeOnLayoutChangeListener(layoutListener)
        itemView.addOnLayoutChangeListener(layoutListener)
    }

    enum class Layout(val id: Int) {
        CHECKING_NO_TRANSACTIONS(CheckingColorIds.checkingNoTransactionsLayout),
        CHECKING_ATMS_NEAR_YOU(CheckingColorIds.checkingAtmsNearYouLayout),
        CHECKING_NO_STATEMENTS(CheckingColorIds.checkingNoStatementsLayout),
    }

    // Stretches the footer once so it reaches down to the bottom of its parent.
    private class ParentHeightLayoutListener(private val view: View):View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Removing itself first keeps the height change below from running this listener
            // again.
            view.removeOnLayoutChangeListener(this)
            val lp = v.layoutParams
            val borrowedParent = v.parent as View

            // Height reaches the parent's bottom but never drops below the current height: parent
            // height 1800, top 1200, height 400 gives 600.
            lp.height = Math.max(borrowedParent.height - top, v.height)
            // The new params are applied in a posted task, so the change lands after the current
            // layout pass rather than inside it.
            view.post {
                applyLayoutParams(v, lp)
            }
        }

        private fun applyLayoutParams(v: View, lp: ViewGroup.LayoutParams?) {
            v.layoutParams = lp
        }
    }
}
