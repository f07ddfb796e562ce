/*
 * Fills a row of message text and a leading icon; the view binding is looked up once per holder,
 * and bindContent overwrites both views on every bind, so a recycled row keeps no old content.
 */
package com.velvomex.features.verification.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.verification.LayoutIds
import com.velvomex.features.verification.databinding.CodeVerificationBinding

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: CodeVerificationBinding = CodeVerificationBinding.bind(itemView)

    fun bindContent(text: CharSequence, startIcon: IconResource) {
        binding.message.text = text
        binding.icon.loadImage(startIcon)
    }

    /**
     * The single entry gives the layout id that the cell inflates for this holder.
     */
    enum class Layouts(@param:LayoutRes val layoutId: Int) {
        DEFAULT(LayoutIds.codeVerificationLayout)
    }
}
