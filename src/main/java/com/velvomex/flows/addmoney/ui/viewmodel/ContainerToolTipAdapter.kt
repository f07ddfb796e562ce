/*
 * A list cell that decorates another cell with a tooltip. createHolder builds the inner holder
 * from the wrapped model inside the outer view, and each bind sets the tooltip and then delegates
 * binding to that model with the same position. The inner model never sees the outer holder, only
 * its innerViewHolder.
 */
package com.velvomex.flows.addmoney.ui.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.addmoney.ui.viewholder.ContainerToolTipViewHolder

class ContainerToolTipAdapter(
    layout: ContainerToolTipViewHolder.Layouts = ContainerToolTipViewHolder.Layouts.DEFAULT,
    private val model: Cell<RecyclerView.ViewHolder>,
    private val tooltipIcon: IconResource,
    private val clickListener: () -> Unit
) : Cell<ContainerToolTipViewHolder>(layout.layoutId) {

    override fun onBind(h: ContainerToolTipViewHolder, pos: Int) {
        bindInnerViewHolder(h, pos)
    }

    /**
     * The wrapped model receives the outer row's position unchanged, so position-based logic in it
     * behaves as if it were not wrapped.
     */
    fun bindInnerViewHolder(holder: ContainerToolTipViewHolder, pos: Int) {
        holder.bindTooltip(
            tooltipIcon = tooltipIcon,
            clickListener = clickListener
        )
        model.bind(
            holder = holder.innerViewHolder,
            position = pos
        )
    }

    /**
     * The inflated root is cast to ViewGroup and used as parent, so a layout whose root is not a
     * ViewGroup throws ClassCastException here.
     */
    override fun createHolder(view: View): ContainerToolTipViewHolder =
        ContainerToolTipViewHolder(
            view = view,
            innerViewHolder = model.createViewHolder(parent = view as ViewGroup)
        )
}
