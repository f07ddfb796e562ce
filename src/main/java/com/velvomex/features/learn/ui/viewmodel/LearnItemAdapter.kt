/*
 * Wraps one LearnPost2 as a list cell: the layout's id goes to Cell, and createHolder builds a
 * LearnItemViewHolder. onBind hands that holder the post's thumbnail, title and description, plus
 * the layout's circular flag. A row click calls listener with the same post.
 */
package com.velvomex.features.learn.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.ui.viewholder.LearnItemViewHolder

class LearnItemAdapter(

    private val layout: LearnItemViewHolder.Layouts = LearnItemViewHolder.Layouts.ITEM,
    private val post: LearnPost2,
    private val listener: (LearnPost2) -> Unit,

) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun createHolder(view: View): LearnItemViewHolder = LearnItemViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the holder was not made by createHolder.
        bindItem(viewHolder as LearnItemViewHolder, position)
    }

    fun bindItem(holder: LearnItemViewHolder, position: Int) {
        holder.bind(post.thumbnail, post.title, post.description, layout.circular, clickListener = ::onPostClicked)
    }

    private fun onPostClicked() {
        listener(post)
    }
}
