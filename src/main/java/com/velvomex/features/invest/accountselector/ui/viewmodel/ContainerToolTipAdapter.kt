package com.velvomex.features.invest.accountselector.ui.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.accountselector.ui.viewholder.ContainerToolTipViewHolder

/**
 * Adapter that wraps an existing [Cell] inside a container with tooltip support.
 *
 * @param layout The layout configuration for the container.
 * @param model The inner cell to be embedded in the container.
 * @param tooltipIcon The icon to display in the tooltip.
 * @param clickListener Callback triggered when the container is clicked.
 */
class ContainerToolTipAdapter(
    layout: ContainerToolTipViewHolder.Layouts,
    private val model: Cell<out RecyclerView.ViewHolder>,
    private val tooltipIcon: IconResource,
    private val clickListener: () -> Unit,
) : Cell<ContainerToolTipViewHolder>(layout.layoutId) {

    /**
     * Binds the tooltip and inner cell to the holder.
     *
     * @param holder The target ViewHolder.
     * @param position The adapter position of the item.
     */
    override fun onBind(holder: ContainerToolTipViewHolder, position: Int) {
        with(holder) {
            // The tooltip is rebound every time, so a recycled holder always shows this cell's
            // icon and invokes this cell's listener.
            bindTooltip(tooltipIcon, clickListener)
            // The inner cell receives the wrapper's adapter position, so any position-dependent
            // logic in it sees the outer index.
            @Suppress("UNCHECKED_CAST")
            (model as Cell<RecyclerView.ViewHolder>).bind(innerViewHolder, position)
        }
    }

    /**
     * Creates a [ContainerToolTipViewHolder] that wraps the inner cell's ViewHolder.
     *
     * @param view The root view of the container layout.
     * @return A new instance of [ContainerToolTipViewHolder].
     */
    override fun createHolder(view: View): ContainerToolTipViewHolder =
        ContainerToolTipViewHolder(view, model.createViewHolder(view as ViewGroup))
}
