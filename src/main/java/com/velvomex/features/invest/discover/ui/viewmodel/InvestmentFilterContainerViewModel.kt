/*
 * Hosts a list of child cells in one container row and remembers which child is selected. On bind,
 * the holder receives the children and the current index. It reports user selections back through
 * a callback that updates selectedIndex, so the next bind and the content hash reflect the new
 * choice.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentFilterContainerViewHolder

class InvestmentFilterContainerViewModel(
    layout: InvestmentFilterContainerViewHolder.Layout = InvestmentFilterContainerViewHolder.Layout.DEFAULT,
    viewModels: List<Cell<*>>
) : Cell<InvestmentFilterContainerViewHolder>(layout.id, partialBind = true) {

    private val viewModels: List<Cell<*>> = viewModels

    private var layout: InvestmentFilterContainerViewHolder.Layout = layout

    /**
     * Starts at 0, the first child. Neither this field nor setSelectedIndex checks the value
     * against viewModels.size.
     */
    private var selectedIndex: Int = 0

    override fun createHolder(view: View): InvestmentFilterContainerViewHolder =
        InvestmentFilterContainerViewHolder(view)

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onBind(holder: InvestmentFilterContainerViewHolder, position: Int) {
        holder.bind(viewModels, selectedIndex) {
            setSelectedIndex(it)
        }
    }

    /**
     * Adds the index to the children's combined hash. For example, moving the selection from 0 to
     * 2 with unchanged children raises the hash by 2.
     */
    override fun getContentHash(): Int = viewModels.hashOf() + selectedIndex.hashCode()
}
