/*
 * Feeds one list cell a count, a title and a click callback, picking its layout from the id of the
 * given Layouts entry.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.alnozo.ui.viewholder.ProfileStashWorksViewHolder
import com.velvomex.alnozo.ui.viewholder.ProfileStashWorksViewHolder.Layouts
import com.velvomex.theme.assets.DrawableResources

class ProfileStashWorksModel(
    private val layout: Layouts = Layouts.DEFAULT,
    private val count: Int = DrawableResources.stashWorksDefault,
    private val title: String,
    private val clickListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    /**
     * The cast throws ClassCastException if the holder is not a ProfileStashWorksViewHolder.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bind(viewHolder as ProfileStashWorksViewHolder, index)
    }

    fun bind(holder: ProfileStashWorksViewHolder, index: Int) {
        holder.bind(count, title, clickListener )
    }

    override fun createHolder(view: View): ProfileStashWorksViewHolder {
        return ProfileStashWorksViewHolder(view)
    }
}
