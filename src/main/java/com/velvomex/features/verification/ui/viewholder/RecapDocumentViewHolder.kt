/*
 * Fills a row with a title, a subtitle and an optional image, using a binding resolved once per
 * holder; bindContent rewrites every field on each bind.
 */
package com.velvomex.features.verification.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.verification.LayoutIds
import com.velvomex.features.verification.databinding.ProfileHeaderBinding

class RecapDocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ProfileHeaderBinding = ProfileHeaderBinding.bind(itemView)

    fun bindContent(text: CharSequence, subText: CharSequence, startIcon: IconResource?) {
        binding.title.text = text
        binding.subtitle.text = subText
        binding.recapDocumentImageView.loadImage(startIcon)
        // The checkmark shows only when no icon is given: startIcon = null gives VISIBLE, and any
        // icon gives GONE; setting it in both cases keeps a recycled row from showing a stale
        // state.
        binding.checkmark.visibility = if (startIcon == null) View.VISIBLE else View.GONE
    }

    enum class Layouts(@param:LayoutRes val layoutId: Int) {
        DEFAULT(LayoutIds.profileHeaderLayout)
    }
}
