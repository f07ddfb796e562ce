/*
 * Binds a subscription summary row with a header, a title and one action button, forwarding taps
 * on that button to the given callback.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.SettingsLayoutIds
import com.velvomex.features.settings.databinding.SubscriptionBinding

internal class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: SubscriptionBinding = SubscriptionBinding.bind(itemView)

    fun bind(header: CharSequence, title: CharSequence, button: CharSequence, clickListener: () -> Unit) {
        binding.header.setText(header)
        binding.title.setText(title)
        binding.button.setText(button)
        // The listener is replaced on each bind, so a recycled holder drops the previous item's
        // callback.
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(SettingsLayoutIds.subscription)
    }
}
