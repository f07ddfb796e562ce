/*
 * Holds a title, call-to-action text, an image URL and a click callback for one list cell, with
 * the layout taken from the Layouts entry's id. onBind casts the generic holder to the type
 * createHolder returns and passes it all four values. Here the URL is required and cannot be null.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.alnozo.ui.viewholder.ProfileNextStepViewHolder
import com.velvomex.alnozo.ui.viewholder.ProfileNextStepViewHolder.Layouts
import java.net.URL

class ProfileNextStepModel (
    private val layout: Layouts = Layouts.DEFAULT,
    private val title: String,
    private val cta: String,
    private val imageUrl: URL,
    private val clickListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bind(viewHolder as ProfileNextStepViewHolder, index)
    }

    fun bind(holder: ProfileNextStepViewHolder, index: Int) {
        holder.bind(title, cta, clickListener, imageUrl)
    }

    override fun createHolder(view: View): ProfileNextStepViewHolder {
        return ProfileNextStepViewHolder(view)
    }
}
