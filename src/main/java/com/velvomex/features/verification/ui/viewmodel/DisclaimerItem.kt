/*
 * Describes one message-and-icon row for a Cell-based list: the constructor passes the chosen
 * layout id to Cell, createHolder wraps the inflated view in a DisclaimerViewHolder, and onBind
 * hands the stored text and icon to that holder.
 */
package com.velvomex.features.verification.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.verification.ui.viewholder.DisclaimerViewHolder

class DisclaimerItem (
    layout: DisclaimerViewHolder.Layouts = DisclaimerViewHolder.Layouts.DEFAULT,
    private val text: String,
    private val startIcon: IconResource
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {
    override fun createHolder(view: View): DisclaimerViewHolder {
        return DisclaimerViewHolder(view)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder must be the one createHolder made; any other type throws ClassCastException.
        bindHolder(holder as DisclaimerViewHolder, position)
    }

    fun bindHolder(holder: DisclaimerViewHolder, position: Int) {
        holder.bindContent(text, startIcon)
    }
}
