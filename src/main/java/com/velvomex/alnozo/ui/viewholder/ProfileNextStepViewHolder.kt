/*
 * Fills an image card in a list row and runs the supplied callback on row taps. The title text
 * goes into the subtitle view and the call-to-action text goes into the title view. The icon is
 * loaded from a URL.
 */
package com.velvomex.alnozo.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.CardImageTextBinding
import com.velvomex.picasso.ImageLoaderUtil
import java.net.URL

class ProfileNextStepViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CardImageTextBinding.bind(itemView)

    enum class Layouts (@LayoutRes val id: Int){
        DEFAULT(LayoutIds.profileNextStep)
    }

    fun bind(title: String, cta: String, clickListener: () -> Unit, imageUrl: URL) {
        binding.subtitleView.text = title
        binding.titleView.text = cta
        itemView.setOnClickListener { view ->
            handleClick(clickListener, view)
        }

        // Icon loading goes through the shared ImageLoaderUtil instance rather than a loader owned
        // by this holder.
        ImageLoaderUtil.getInstance().loadImageDefault(imageUrl, binding.iconView)
    }

    private fun handleClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }
}
