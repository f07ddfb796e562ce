/*
 * Holds a title, a subtitle and an optional icon for one recap row; the layout id goes to Cell,
 * createHolder builds a RecapDocumentViewHolder, and onBind passes the values through, where a
 * null icon makes the holder show its checkmark.
 */
package com.velvomex.features.verification.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.verification.ui.viewholder.RecapDocumentViewHolder

class RecapDocumentItem(
    layout: RecapDocumentViewHolder.Layouts = RecapDocumentViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    private val subtitle: CharSequence,
    private val startIcon: IconResource?
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun createHolder(view: View): RecapDocumentViewHolder {
        return RecapDocumentViewHolder(view)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only holders made by createHolder can be cast here; any other type throws
        // ClassCastException.
        bindHolder(holder as RecapDocumentViewHolder, position)
    }

    fun bindHolder(holder: RecapDocumentViewHolder, position: Int) {
        holder.bindContent(title, subtitle, startIcon)
    }
}
