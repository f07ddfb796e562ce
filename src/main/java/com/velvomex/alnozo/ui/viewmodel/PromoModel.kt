/*
 * Shows a header and an optional subtitle in one list cell whose layout is taken from the Layouts
 * entry's layoutId. onBind casts to PromoViewHolder and forwards both strings, passing a null
 * subtitle through as it is.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.alnozo.ui.viewholder.PromoViewHolder
import com.velvomex.alnozo.ui.viewholder.PromoViewHolder.Layouts

class PromoModel(
    private val layout: Layouts = Layouts.DEFAULT,
    private val header: String,
    private val subtitle: String?
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bind(viewHolder as PromoViewHolder, index)
    }

    fun bind(holder: PromoViewHolder, index: Int) {
        holder.bind(header, subtitle)
    }

    override fun createHolder(view: View): PromoViewHolder {
        return PromoViewHolder(view)
    }

}
