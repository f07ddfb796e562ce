/*
 * Shows one FAQ entry as a line of text in a list row and forwards taps anywhere on the row to a
 * callback given at bind time; each rebind replaces both the text and the listener.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.FaqItemBinding

class FAQItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FaqItemBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        clickListener: () -> Unit,
    ) {
        binding.faqText.text = text

        itemView.setOnClickListener { clickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.faq_item)
    }
}
