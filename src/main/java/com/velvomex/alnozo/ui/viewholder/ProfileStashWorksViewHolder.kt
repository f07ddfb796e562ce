/*
 * Fills an image card in a list row with a drawable resource and a title, and forwards row taps to
 * the supplied callback. Layouts names its single layout resource.
 */
package com.velvomex.alnozo.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.CardDualImageBinding

class ProfileStashWorksViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CardDualImageBinding.bind(itemView)


    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(LayoutIds.profileStashWorks)
    }

    fun bind(icon: Int, title: String, clickListener: () -> Unit) {
        // icon is a drawable resource id, set directly rather than loaded from a URL.
        binding.photoImage.setImageResource(icon)
        binding.titleView.text = title
        itemView.setOnClickListener { view ->
            handleClick(clickListener, view)
        }
    }

    private fun handleClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }

}
