/*
 * Holds a progress row whose only bound data is a message string, and its Layout enum ties the
 * holder to one layout resource from HomeLayouts.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.home.HomeLayouts
import com.velvomex.features.checking.home.databinding.HomeProgressBinding

class AsyncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeProgressBinding.bind(itemView)

    fun bindMessage(message: String) {
        binding.checkingValueText.text = message
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeCardLayout),
    }
}
