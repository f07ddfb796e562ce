/*
 * Binds a two-text row. The first string goes to the subtitle view and the second to the title
 * view, and the title view is shown only when showClear is true.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.TwoTextBinding

class ClearFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TwoTextBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        secondText: CharSequence,
        showClear: Boolean,
        clearClicked: (() -> Unit)?,
    ) {
        with(binding) {
            subtitle.text = text
            title.text = secondText

            title.visibility = if (showClear) View.VISIBLE else View.GONE

            // A null clearClicked leaves the row clickable, but a tap then does nothing.
            root.setOnClickListener { clearClicked?.invoke() }
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(DiscoverLayoutIds.clearFilter)
    }
}
