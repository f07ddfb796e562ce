/*
 * Models a divider row whose layout and theme resource both come from the chosen ThemedLayouts
 * entry; binding only asks the holder to draw the divider and passes it no model data.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder

class DividerCellModel(
    layout: DividerViewHolder.ThemedLayouts
) : Cell<DividerViewHolder>(layout.layoutId, themeRes = layout.styleRes) {

    override fun onBind(holder: DividerViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun createHolder(view: View) = DividerViewHolder(view)

    fun bindHolder(holder: DividerViewHolder, position: Int) {
        holder.bindDivider()
    }
}
