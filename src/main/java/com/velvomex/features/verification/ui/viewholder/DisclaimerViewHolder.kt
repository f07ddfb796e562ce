/*
 * Shows a row of message text with a leading icon; the binding is resolved once per holder, and
 * bindContent refills it on every bind.
 */
package com.velvomex.features.verification.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.verification.LayoutIds
import com.velvomex.features.verification.databinding.PhoneVerificationBinding

class DisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * itemView must be inflated from the layout named in Layouts, which holds the message and icon
     * views.
     */
    private val binding: PhoneVerificationBinding = PhoneVerificationBinding.bind(itemView)

    fun bindContent(text: CharSequence, startIcon: IconResource) {
        binding.message.text = text
        binding.icon.loadImage(startIcon)
        binding.message.text = text
    }

    enum class Layouts(@param:LayoutRes val layoutId: Int) {
        DEFAULT(LayoutIds.phoneVerificationLayout)
    }
}
