package com.velvomex.designcomponents.cellslegacy.holder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.databinding.TwoTextLayoutBinding

class HeaderUnderlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TwoTextLayoutBinding.bind(itemView)

    private fun invokeListener(listener: () -> Unit, view: View) {
        listener()
    }

    /**
     * Bind a header cell that contains an underlined title and a body text.
     *
     * @param title the title text to display
     * @param body the body text to display
     * @param listener the click listener
     */
    fun bind(title: String, body: String, listener: () -> Unit) {

        // The title goes into subtitleView and the body into titleView.
        binding.subtitleView.text = title
        // Underline is added to the existing paint flags rather than replacing them.
        binding.subtitleView.paintFlags = binding.subtitleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleView.text = body

        // The whole cell handles the tap, not only the title.
        itemView.setOnClickListener { invokeListener(listener, it) }
    }

    /**
     * List of layouts that can be represented by this view holder
     */
    enum class Layouts(val layoutId: Int) {
        HEADER_CLIENT_AGREEMENT(LegacyLayoutIds.twoLineLayout)
    }
}
