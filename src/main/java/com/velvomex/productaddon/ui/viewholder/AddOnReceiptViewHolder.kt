/*
 * Renders a titled card whose body is built by creating, binding and adding each child cell
 * straight into a container view, outside the adapter's recycling.
 */
package com.velvomex.productaddon.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.CellLayoutBinding

class AddOnReceiptViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CellLayoutBinding.bind(itemView)

    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.cell_layout)
    }

    fun bind(title: CharSequence, cellModels: List<Cell<RecyclerView.ViewHolder>>) {
        binding.label.text = title
        renderSections(cellModels)
    }

    private fun renderSections(items: List<Cell<RecyclerView.ViewHolder>>) {
        // Clearing first keeps rows from an earlier bind from piling up when this holder is
        // reused; each bind rebuilds every child.
        binding.container.removeAllViews()
        items.forEachIndexed { index, item ->
            val viewHolder = item.createViewHolder(binding.container)
            // The position passed is the child's index within this card, starting at 0.
            item.bind(viewHolder, index)
            binding.container.addView(viewHolder.itemView)
        }
    }
}
