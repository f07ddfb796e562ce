/*
 * Shows one search term as a list row, with the term as the title and its ticker as the subtitle;
 * a tap anywhere on the row hands that term back to the listener.
 */
package com.velvomex.features.invest.search.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.features.invest.search.SearchLayoutIds
import com.velvomex.features.invest.search.databinding.SearchHeaderBinding

class SearchResultViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = SearchHeaderBinding.bind(itemView)

    fun bind(searchTerm: SearchTerm, listener: (SearchTerm) -> Unit) {
        with(binding) {
            titleText.text = searchTerm.term
            subtitleText.text = searchTerm.ticker
            itemView.setOnClickListener { listener(searchTerm) }
        }
    }

    /**
     * Layout resource ids for this holder; DEFAULT is the only entry.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(SearchLayoutIds.emptyLayout)
    }
}
