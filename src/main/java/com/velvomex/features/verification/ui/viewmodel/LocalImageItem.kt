/*
 * Holds one image resource for a list row: the layout id from Layouts goes to Cell, createHolder
 * wraps the view in a LocalImageViewHolder, and onBind loads the stored resource into that holder.
 */
package com.velvomex.features.verification.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.verification.ui.viewholder.LocalImageViewHolder

class LocalImageItem(
    layout: LocalImageViewHolder.Layouts = LocalImageViewHolder.Layouts.DEFAULT,
    private val mediaResource: IconResource
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {
    override fun createHolder(view: View): LocalImageViewHolder {
        return LocalImageViewHolder(view)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the holder having been made by createHolder; any other type throws
        // ClassCastException.
        bindHolder(viewHolder as LocalImageViewHolder, position)
    }

    fun bindHolder(holder: LocalImageViewHolder, position: Int) {
        holder.bindImage(mediaResource)
    }
}
