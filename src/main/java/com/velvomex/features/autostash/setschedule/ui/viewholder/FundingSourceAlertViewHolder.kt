/*
 * Binds an alert card: a subtitle, a description and an action button whose label and click action
 * come from the caller.
 */
package com.velvomex.features.autostash.setschedule.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.autostash.R
import com.velvomex.features.autostash.databinding.AutostashCardBinding

class FundingSourceAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(
        @LayoutRes
        val layoutId: Int,
    ) {
        DEFAULT(R.layout.autostash_card),
    }

    private val binding: AutostashCardBinding = AutostashCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        message: CharSequence,
        cta: CharSequence,
        clickListener: () -> Unit,
    ) {
        binding.subtitle.setText(header)
        binding.description.setText(message)

        binding.actionButton.setText(cta)
        // The listener is replaced on each bind, so a recycled card runs only the latest
        // clickListener.
        binding.actionButton.setOnClickListener { clickListener.invoke() }
    }
}
