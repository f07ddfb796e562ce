/*
 * Applies a Spacing value as margins to a RecyclerView row's root view by calling the applyMargins
 * extension on itemView.
 */
package com.velvomex.android.components.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.applyMargins
import com.velvomex.android.components.core.resources.Spacing

class MarginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindMargin(margin: Spacing) = itemView.applyMargins(margin)
}
