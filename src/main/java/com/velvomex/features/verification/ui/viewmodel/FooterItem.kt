/*
 * Holds the text and icon for one footer row; Cell gets its layout id from the chosen Layouts
 * entry, createHolder builds a FooterViewHolder, and onBind passes the stored values to it.
 */
package com.velvomex.features.verification.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.verification.ui.viewholder.FooterViewHolder

class FooterItem(
    layout: FooterViewHolder.Layouts = FooterViewHolder.Layouts.DEFAULT,
    private val text: String,
    private val startIcon: IconResource
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {
    override fun createHolder(view: View): FooterViewHolder {
        return FooterViewHolder(view)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast throws ClassCastException if the holder did not come from createHolder.
        bindHolder(holder as FooterViewHolder, position)
    }

    fun bindHolder(holder: FooterViewHolder, position: Int) {
        holder.bindContent(text, startIcon)
    }
}
