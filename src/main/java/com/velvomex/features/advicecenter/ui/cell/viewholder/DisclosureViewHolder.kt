/*
 * Binds disclosure text into its layout and makes the whole row clickable with the given listener.
 * The enum names the layout.
 */
package com.velvomex.features.advicecenter.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.advicecenter.AdviceCenterLayouts
import com.velvomex.features.advicecenter.databinding.DisclosureBinding

class DisclosureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: DisclosureBinding = DisclosureBinding.bind(itemView)

    internal fun bind(disclosure:CharSequence, listener:()->Unit) {
        binding.disclosure.setText(disclosure)
        // The listener sits on itemView, so a tap anywhere on the row triggers it. Rebinding
        // replaces the previous listener.
        itemView.setOnClickListener { listener() }
    }

    /**
     * Enumeration organizing layoutID.
     *
     * @property layoutId The layoutId reference.
     */
    enum class Layouts(val layoutId: Int) {

        DEFAULT(
                layoutId = AdviceCenterLayouts.disclosure)
    }
}
