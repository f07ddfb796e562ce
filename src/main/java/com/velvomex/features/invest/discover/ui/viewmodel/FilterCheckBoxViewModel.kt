/*
 * Shows one filter option as a checkbox list cell whose checked flag lives in the cell and is
 * copied into the option when the user toggles it. The holder reports toggles through the lambda
 * given on bind, and isChecked and setChecked expose the same flag through CheckableModel.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.features.invest.discover.ui.viewholder.FilterCheckBoxViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel
import java.util.Objects

class FilterCheckBoxViewModel(
    layout: FilterCheckBoxViewHolder.Layout = FilterCheckBoxViewHolder.Layout.DEFAULT,
    private val option: DiscoverFilterOption,
    private val title: String,
    private var checked: Boolean
) : Cell<FilterCheckBoxViewHolder>(layout.id, partialBind = false), CheckableModel {

    override fun onBind(holder: FilterCheckBoxViewHolder, position: Int) {
        // The callback updates both the cell's flag and option.selected, so a later rebind and the
        // content hash both see the toggled value.
        holder.bind(title, checked) {
            checked = it
            option.selected = it
        }
    }

    override fun getContentHash(): Int = Objects.hash(option, checked)

    override fun isChecked(): Boolean = checked

    /**
     * Changes only the cell's flag; option.selected keeps its previous value.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun createHolder(view: View): FilterCheckBoxViewHolder {
        return FilterCheckBoxViewHolder(view)
    }
}
