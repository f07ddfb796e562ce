/*
 * Wraps one search term as a RecyclerView cell. The layout's layoutId goes to the Cell base, and
 * on bind the term and its selection callback are handed to the SearchResultViewHolder that
 * createHolder builds.
 */
package com.velvomex.features.invest.search.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.features.invest.search.ui.viewholder.SearchResultViewHolder

class SearchResultItem(
    layout: SearchResultViewHolder.Layouts = SearchResultViewHolder.Layouts.DEFAULT,
    private val searchTerm: SearchTerm,
    private val listener: (SearchTerm) -> Unit,
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A holder of any other type makes this cast throw ClassCastException.
        bindViewHolder(holder as SearchResultViewHolder, position)
    }

    fun bindViewHolder(
        holder: SearchResultViewHolder,
        position: Int,
    ) {
        holder.bind(searchTerm, listener)
    }

    override fun createHolder(view: View) = SearchResultViewHolder(view)
}
