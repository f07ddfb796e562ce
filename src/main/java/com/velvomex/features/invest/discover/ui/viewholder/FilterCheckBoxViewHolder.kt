/*
 * Binds a labeled checkbox row and reports each user toggle through the given callback.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.CheckBoxRowBinding

class FilterCheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: CheckBoxRowBinding = CheckBoxRowBinding.bind(itemView)

    fun bind(title: CharSequence, isChecked: Boolean, listener: (isChecked: Boolean) -> Unit) {
        with(binding) {
            label.text = title
            // The old listener is detached first so that setting isChecked here does not fire a
            // callback left over from an earlier bind of this recycled view.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked
            checkBox.setOnCheckedChangeListener { _, value -> listener(value) }
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(DiscoverLayoutIds.filterCheckBox)
    }
}
