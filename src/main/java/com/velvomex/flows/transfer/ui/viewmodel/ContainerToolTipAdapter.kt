/*
 * Decorates another Cell with the tooltip frame. createHolder builds the inner holder from model
 * and wraps it, and onBind binds the frame's icon and click handler before passing the same
 * position to model.
 */
package com.velvomex.flows.transfer.ui.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.transfer.ui.viewholder.ContainerToolTipViewHolder

class ContainerToolTipAdapter(
    layout: ContainerToolTipViewHolder.Layouts = ContainerToolTipViewHolder.Layouts.DEFAULT,
    private val model: Cell<RecyclerView.ViewHolder>,
    private val tooltipIcon: IconResource,
    private val clickListener: () -> Unit
) : Cell<ContainerToolTipViewHolder>(layout.layoutId) {

    override fun onBind(holder: ContainerToolTipViewHolder, position: Int) {
        holder.bindTooltip(tooltipIcon, clickListener)
        model.bind(holder.innerViewHolder, position)
    }

    override fun createHolder(view: View): ContainerToolTipViewHolder {
        // The view is cast to ViewGroup so it can serve as the parent for model's holder, and a
        // view that is not a ViewGroup throws ClassCastException here.
        return ContainerToolTipViewHolder(view, model.createViewHolder(view as ViewGroup))
    }
}
