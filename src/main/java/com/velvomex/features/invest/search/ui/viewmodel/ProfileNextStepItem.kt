/*
 * Wraps the data for one profile next-step row as a RecyclerView cell. The chosen layout's id goes
 * to the Cell base and createHolder builds the matching view holder. onBind then hands the title,
 * call-to-action text, image URL and click callback to that holder.
 */
package com.velvomex.features.invest.search.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.search.ui.viewholder.ProfileNextStepViewHolder
import java.net.URL

class ProfileNextStepItem(
    layout: ProfileNextStepViewHolder.Layouts = ProfileNextStepViewHolder.Layouts.DEFAULT,
    private val title: String,
    private val cta: String,
    private val imageUrl: URL,
    private val clickListener: () -> Unit,
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast throws ClassCastException if the holder was built for a different view holder
        // type.
        bindViewHolder(holder as ProfileNextStepViewHolder, position)
    }

    fun bindViewHolder(
        holder: ProfileNextStepViewHolder,
        position: Int,
    ) {
        holder.bind(title, cta, clickListener, imageUrl)
    }

    override fun createHolder(view: View) = ProfileNextStepViewHolder(view)
}
