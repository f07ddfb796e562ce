/*
 * Shows one piece of text in a list cell. The cell can be tapped only when a listener is passed,
 * and the Layouts enum lists the text styles this holder is inflated with.
 */
package com.velvomex.designcomponents.cellslegacy.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.databinding.TextViewBinding

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TextViewBinding.bind(itemView)

    private fun invokeListener(listener: (() -> Unit)?, view: View) {
        listener?.invoke()
    }

    /**
     * Bind a CharSequence to an inflated cell layout.
     *
     * @param text the text to display
     * @param listener the onclick listener
     */
    fun bind(text: CharSequence, listener: (() -> Unit)?) {
        binding.textView.text = text
        // Setting a click listener makes the view clickable, so isClickable must be set after it
        // for a null listener to leave the cell non-clickable.
        itemView.setOnClickListener { invokeListener(listener, it) }
        itemView.isClickable = listener != null
    }

    @Deprecated(
        "The min API for all remaining usages is 29, use 'spannedFrom()' provided by " +
            "androidx.core.content.res.ResourcesCompat.spannedFrom() instead"
    )
    /**
     * Suppresses deprecation warnings inside the enum, which is itself marked deprecated.
     */
    @Suppress("DEPRECATION")
    enum class Layouts(val layoutId: Int) {
        SECONDARY_BLACK_BOLD(LegacyLayoutIds.tabLayout),
        SECONDARY_GRAY(LegacyLayoutIds.badgeLayout),
        SECONDARY_AQUA_BOLD(LegacyLayoutIds.chipLayout),
        SECONDARY_TOMATO_RED_BOLD(LegacyLayoutIds.sectionLayout),
        SECONDARY_TEXT_WITH_HTML(LegacyLayoutIds.loadingLayout)
    }
}
