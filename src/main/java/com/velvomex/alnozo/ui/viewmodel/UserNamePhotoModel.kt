/*
 * Binds a user, an optional photo URL and an optional click callback to one list cell. The layout
 * argument is read only once, for its id in the Cell constructor, so it is not kept as a property.
 * onBind casts the holder and forwards the three values, nulls included.
 */
package com.velvomex.alnozo.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.internal.models.User
import com.velvomex.alnozo.ui.viewholder.UserNamePhotoViewHolder
import com.velvomex.alnozo.ui.viewholder.UserNamePhotoViewHolder.Layout
import java.net.URL

class UserNamePhotoModel(
        layout: Layout = Layout.DEFAULT,
        private val user: User,
        private val imageUrl: URL?,
        private val clickListener: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, index: Int) {
        bind(viewHolder as UserNamePhotoViewHolder, index)
    }

    fun bind(holder: UserNamePhotoViewHolder, index: Int) {
        holder.bind(user, imageUrl, clickListener)
    }

    override fun createHolder(view: View): UserNamePhotoViewHolder {
        return UserNamePhotoViewHolder(view)
    }
}
