/*
 * A recycler cell that shows one learn post. The chosen layout drives two things: it gives its id
 * to Cell and its circular flag to the view holder when the cell is bound.
 */
package com.velvomex.features.learn.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.learn.domain.model.LearnPost
import com.velvomex.features.learn.ui.viewholder.LearnItemViewHolder

class LearnSearchItemViewModel(
    private val layout: LearnItemViewHolder.Layouts = LearnItemViewHolder.Layouts.ITEM,
    val post: LearnPost,
    val listener: (LearnPost) -> Unit
) : Cell<LearnItemViewHolder>(layout.id) {

    override fun createHolder(view: View) = LearnItemViewHolder(view)

    override fun onBind(holder: LearnItemViewHolder, position: Int) {
        // The click closure captures this cell's post, so a tap hands the listener the same post
        // whose title, subtitle and image were bound.
        holder.bind(
            title = post.title,
            description = post.subtitle,
            imageUrl = post.imageUrl,
            circular = layout.circular,
            clickListener = { listener(post) }
        )
    }
}
