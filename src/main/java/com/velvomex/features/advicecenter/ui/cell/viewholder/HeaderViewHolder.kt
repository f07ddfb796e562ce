/*
 * Binds a title and a body into the header layout. There is no click handling, and the nested enum
 * supplies the one layout id.
 */
package com.velvomex.features.advicecenter.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.advicecenter.AdviceCenterLayouts
import com.velvomex.features.advicecenter.databinding.HeaderBinding

class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding: HeaderBinding = HeaderBinding.bind(itemView)

    internal fun bind(title:CharSequence, body:CharSequence) {
        binding.title.setText(title)
        binding.body.setText(body)
    }

    /**
     * Enumeration organizing layoutID.
     *
     * @property layoutId The layoutId reference.
     */
    enum class Layouts(val layoutId: Int) {

        /**
         * DEFAULT is the only constant, so every header uses this layout.
         */
        DEFAULT(
                layoutId = AdviceCenterLayouts.header)
    }
}
