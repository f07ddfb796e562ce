/*
 * Wraps a title, a description and a click callback as one list cell whose layout comes from the
 * chosen Layouts entry's id, passed to Cell at construction. createHolder builds the holder for
 * that view, and onBind casts it back before forwarding the three values.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.alnozo.ui.viewholder.ProfileMoneyCoachViewHolder
import com.velvomex.alnozo.ui.viewholder.ProfileMoneyCoachViewHolder.Layouts

class ProfileMoneyCoachModel(
    private val layout: Layouts = Layouts.DEFAULT,
    private val title: String,
    private val description: String,
    private val clickListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bind(viewHolder as ProfileMoneyCoachViewHolder, index)
    }

    fun bind(holder: ProfileMoneyCoachViewHolder, index: Int) {
        holder.bind(title, description, clickListener)
    }

    override fun createHolder(view: View): ProfileMoneyCoachViewHolder {
        return ProfileMoneyCoachViewHolder(view)
    }
}
