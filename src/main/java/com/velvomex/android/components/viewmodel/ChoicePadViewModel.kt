/*
 * Binds a single choice pad from a ChoicePadModel, copying its lines, icon, enabled flag and
 * selected flag into a PartialBind state at construction. Selection is the one mutable field:
 * setSelected, applySelected and the SelectableGroupItem setChecked all write state.selected. A
 * full bind passes the state and a click callback to the holder, while a partial bind only rebinds
 * the state.
 */
package com.velvomex.android.components.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.selectablegroup.SelectableGroupItem
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.recyclerview.Cell

/** ChoicePadViewModel */
open class ChoicePadViewModel
constructor(
    layout: ChoicePadViewHolder.Layouts = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
    val model: ChoicePadModel,
    private val clickListener: (ChoicePadViewModel) -> Unit = {}
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.layoutId,
    partialBind = true
),
    SelectableGroupItem {

    constructor(
        choicePadModel: ChoicePadModel,
        onViewClickListener: (ChoicePadViewModel) -> Unit,
    ) : this(model = choicePadModel, clickListener = onViewClickListener)
    // The state is built from model once, and only selected changes afterward. Because PartialBind
    // is a data class, that change also changes getContentHash.
    val state = PartialBind(
        line1 = model.line1,
        line2 = model.line2,
        iconRes = model.iconRes,
        enabled = model.enabled,
        selected = model.selected
    )

    override fun getContentHash(): Int =
        state.hashCode()

    val label: CharSequence get() = state.line1

    fun isSelected(): Boolean = state.selected

    fun setSelected(isSelected: Boolean) {
        state.selected = isSelected
    }

    fun applySelected(isSelected: Boolean) = setSelected(isSelected)

    override fun isChecked(): Boolean = isSelected()

    override fun setChecked(isChecked: Boolean) = setSelected(isSelected = isChecked)

    override fun createHolder(view: View) = ChoicePadViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindChoicePad(viewHolder as ChoicePadViewHolder, position)

    override fun onPartialBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindState(viewHolder as ChoicePadViewHolder, position)

    // The click lambda passes this view model, so a listener such as a group's selection handler
    // knows which pad was tapped.
    fun bindChoicePad(viewHolder: ChoicePadViewHolder, position: Int) =
        viewHolder.bind(state) { clickListener(this) }

    fun bindState(viewHolder: ChoicePadViewHolder, position: Int) =
        viewHolder.bindState(state)

    data class PartialBind(
        val line1: CharSequence,
        val line2: CharSequence?,
        val iconRes: Int,
        val enabled: Boolean,
        var selected: Boolean
    )
}
