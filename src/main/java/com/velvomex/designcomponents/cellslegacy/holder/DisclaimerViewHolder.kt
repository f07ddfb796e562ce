package com.velvomex.designcomponents.cellslegacy.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds
import com.velvomex.ui.core.extensions.setTextWithLinks
import kotlin.math.max

class DisclaimerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * A single listener instance per holder, so the remove-then-add in bind never registers it
     * twice.
     */
    private val listener = SelfRemovingLayoutListener(itemView)

    /**
     * Bind disclaimer text to an inner TextView.
     *
     * @param disclaimerText The text for the TextView
     * @param action An optional function to run when the text is tapped
     */
    fun bind(
        disclaimerText: CharSequence,
        action: (() -> Unit)?
    ) {
        val header = itemView.findViewById<TextView>(LegacyViewIds.headerView)
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // Resets the height to wrap content, so a height stretched during an earlier bind does not
        // carry over to a recycled holder.
        itemView.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        // Assigning the params back makes the view request a new layout with the changed height.
        itemView.layoutParams = layoutParams

        with(header){
            setTextWithLinks(disclaimerText)
            setOnClickListener{
                invokeCallback(action, it)
            }
        }

        itemView.isClickable = action != null

        // Removing first keeps at most one registration when the holder is bound again. The
        // listener also removes itself after the first layout.
        itemView.removeOnLayoutChangeListener(listener)
        itemView.addOnLayoutChangeListener(listener)
    }

    private fun invokeCallback(function: (() -> Unit)?, view: View) {
        function?.invoke()
    }

    private class SelfRemovingLayoutListener(private val view: View): View.OnLayoutChangeListener {

        private fun applyLayoutParams(v: View, layoutParams: ViewGroup.LayoutParams){
            v.layoutParams = layoutParams
        }

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            view.removeOnLayoutChangeListener(this)
            // Grab the existing layout params
            val layoutParams = v.layoutParams
            // stretch the height down to the parent's bottom, but never below the current height
            val parent = v.parent as View
            // The cell grows to reach the parent's bottom, e.g. parent height 800, top 500, height
            // 120 gives 300.
            layoutParams.height = max(parent.height - top, v.height)
            // Posted so the new params are applied after this layout callback returns, not inside
            // it.
            view.post{ applyLayoutParams(v,layoutParams) }
        }
    }

    enum class Layout(val layoutId: Int) {
        DEFAULT(LegacyLayoutIds.threeLineLayout),
        LEFT_DISCLOSURE(LegacyLayoutIds.dialogLayout)
    }
}
