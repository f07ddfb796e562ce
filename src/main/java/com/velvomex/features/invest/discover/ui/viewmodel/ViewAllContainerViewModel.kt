/*
 * Wraps a titled group of child cells in a single container row and hands the title and the
 * children to the holder on each full bind.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.ViewAllContainerViewHolder

class ViewAllContainerViewModel(
    private val layout: ViewAllContainerViewHolder.Layout = ViewAllContainerViewHolder.Layout.DEFAULT,
    private val title: String,
    private val viewModels: List<Cell<*>>
) : Cell<ViewAllContainerViewHolder>(layout.id, partialBind = false) {

    /**
     * The children list is passed as is. Its hash weights the children by 31 before adding the
     * title's hash, so the two parts do not simply add together.
     */
    override fun onBind(holder: ViewAllContainerViewHolder, position: Int) {
        holder.bind(title, viewModels)
    }

    /**
     * The hash covers the title and the children.
     */
    override fun getContentHash(): Int = 31 * viewModels.hashOf() + title.hashCode()

    override fun createHolder(view: View): ViewAllContainerViewHolder {
        return ViewAllContainerViewHolder(view)
    }
}
