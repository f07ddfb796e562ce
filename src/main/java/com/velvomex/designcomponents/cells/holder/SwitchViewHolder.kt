/*
 * Binds a switch row from plain values, and a tap anywhere on the row toggles the switch. The
 * change listener is removed first and reattached last, so only changes made after bind reach the
 * callback.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellSwitchBinding
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder that shows a switch with a header, an optional message and an optional start icon.
 */
@SuppressWarnings("LongParameterList")
class SwitchViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        Legacy(id = CellLayouts.cellLayoutLowerJ0),
        Title(id = CellLayouts.cellLayoutLowerM0),
        Body(id = CellLayouts.cellLayoutLowerK0),
        Label(id = CellLayouts.cellLayoutLowerL0)
    }

    private val binding = CellSwitchBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        body: CharSequence?,
        icon: IconResource?,
        isChecked: Boolean,
        isEnabled: Boolean,
        switchCheckedChangedListener: (Boolean) -> Unit
    ) {
        binding.toggleSwitch.setOnCheckedChangeListener(null)
        binding.titleText.text = header
        binding.subtitleText.setTextOrHide(body)
        binding.iconImage.loadImage(icon)

        // Flipping isChecked here fires the listener attached below, so row taps and switch taps
        // report the same way.
        itemView.setOnClickListener { binding.toggleSwitch.isChecked = !binding.toggleSwitch.isChecked }

        // A disabled row performs no click, so both the row and the switch ignore taps.
        itemView.isEnabled = isEnabled
        binding.toggleSwitch.isEnabled = isEnabled
        // This is set while no listener is attached, so restoring the bound state does not call
        // the callback.
        binding.toggleSwitch.isChecked = isChecked
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked -> switchCheckedChangedListener(isChecked) }
    }
}
