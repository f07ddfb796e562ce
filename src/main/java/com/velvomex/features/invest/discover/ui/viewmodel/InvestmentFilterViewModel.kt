/*
 * A list cell that passes its child cells and the selected index to an
 * InvestmentFilterContainerViewHolder, which reports a chosen index back through a callback. The
 * selection is kept only in this object: binding reads it and the callback writes it. The content
 * hash includes both, so a changed selection changes the hash.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentFilterContainerViewHolder

class InvestmentFilterViewModel(
    private val layout: InvestmentFilterContainerViewHolder.Layout = InvestmentFilterContainerViewHolder.Layout.DEFAULT,
    private val viewModels: List<Cell<*>>
) : Cell<RecyclerView.ViewHolder>(layout.id, true) {

    /**
     * Starts at 0, so the first child is selected until setSelectedIndex is called.
     */
    private var selectedIndex = 0

    /**
     * The cast expects a holder built by createHolder; any other holder type throws
     * ClassCastException.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) =
        bindItemViewHolder(holder as InvestmentFilterContainerViewHolder, position)

    fun bindItemViewHolder(
        holder: InvestmentFilterContainerViewHolder,
        position: Int
    ) {
        holder.bind(
            viewModels,
            selectedIndex
        ) { index ->
            setSelectedIndex(index)
        }
    }

    override fun getContentHash(): Int {
        return viewModels.hashOf() + selectedIndex.hashCode()
    }

    override fun createHolder(view: View): InvestmentFilterContainerViewHolder =
        InvestmentFilterContainerViewHolder(view)

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
}
