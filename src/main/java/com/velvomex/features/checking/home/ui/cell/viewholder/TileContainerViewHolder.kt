/*
 * Hosts a list of cells inside one layout without a nested RecyclerView. Each bind clears the
 * container, then creates, binds and adds a fresh view holder for each cell in list order.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.HomeLayouts
import com.velvomex.features.checking.home.databinding.HomeRootBinding

class TileContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeRootBinding.bind(itemView)

    fun bind(cellModels: List<Cell<RecyclerView.ViewHolder>>) {
        bindCells(cellModels)
    }

    fun bindCells(cellModels: List<Cell<RecyclerView.ViewHolder>>) {
        // Clearing first keeps a rebind from stacking views on top of the old ones, and an empty
        // list leaves the container empty.
        binding.checkingContentLayout.removeAllViews()
        cellModels.forEachIndexed { index, cell ->
            val vh = cell.createViewHolder(binding.checkingContentLayout)
            cell.bind(vh, index)
            binding.checkingContentLayout.addView(vh.itemView)
        }
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeRootLayout),
    }
}
