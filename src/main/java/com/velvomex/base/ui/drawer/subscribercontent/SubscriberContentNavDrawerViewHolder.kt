/*
 * Binds one nav drawer entry row. It shows the entry's title and, when the row is clicked, passes
 * the entry's type to the given callback if there is one.
 */
package com.velvomex.base.ui.drawer.subscribercontent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.R
import com.velvomex.base.databinding.NavDrawerEntryBinding

class SubscriberContentNavDrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = NavDrawerEntryBinding.bind(itemView)

    fun bind(entry: NavDrawerEntry, navDrawerEntryClicked: ((SubscriberContentNavDrawerEntryType) -> Unit)?) {
        binding.navDrawerEntryTextView.setText(entry.title)

        // The listener holds this entry, so rebinding a recycled holder replaces it with a
        // listener for the new entry.
        binding.root.setOnClickListener {
            handleItemClick(navDrawerEntryClicked, entry, it)
        }
    }

    private fun handleItemClick(
        navDrawerEntryClicked: ((SubscriberContentNavDrawerEntryType) -> Unit)?,
        entry: NavDrawerEntry,
        view: View
    ) {
        navDrawerEntryClicked?.invoke(entry.type)
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(R.layout.nav_drawer_entry)
    }
}
