/*
 * Binds a checkbox cell with a title and reports later user changes to the given listener.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CheckBoxCellBinding

class CheckBoxButtonViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CheckBoxCellBinding.bind(itemView)

    fun bindCheckBox(title: CharSequence, isChecked: Boolean, listener: (Boolean) -> Unit) {
        binding.title.text = title
        // Removing the old listener first keeps the isChecked assignment below from reporting the
        // bound state to a listener from an earlier bind.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = isChecked
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            listener(checked)
        }
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(CellLayouts.checkBoxButtonDefault)
    }
}
