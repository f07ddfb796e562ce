/*
 * Shows a user's full name with either a photo loaded from a URL or text initials, in a row that
 * is tappable only when a click callback is given. The views are looked up by id on every bind
 * rather than cached, so each Layout entry used must contain all five ids.
 */
package com.velvomex.alnozo.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.ViewIds
import com.velvomex.internal.models.User
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.utils.TextFormatter
import java.net.URL

class UserNamePhotoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(LayoutIds.userNamePhoto),
        NEW(LayoutIds.userNamePhotoNew)
    }

    fun bind(user: User, url: URL?, clickListener: (() -> Unit)?) {
        val nameField: TextView = itemView.findViewById(ViewIds.nameText)
        val initialsField: TextView = itemView.findViewById(ViewIds.initialsText)
        val imageField: ImageView = itemView.findViewById(ViewIds.photoImage)
        val arrow: ImageView = itemView.findViewById(ViewIds.arrowImage)
        val outerContainer: View = itemView.findViewById(ViewIds.outerContainer)

        nameField.text = user.fullName
        initialsField.text = String(TextFormatter.initialsOf(user))

        outerContainer.setOnClickListener { view -> handleClick(clickListener, view) }
        // The listener is set even when the callback is null; clickability and the arrow follow
        // whether one was given.
        outerContainer.isClickable = clickListener != null

        arrow.visibility = if (clickListener != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Initials show only when there is no photo URL, while the image view stays visible in
        // both cases.
        initialsField.visibility = if (url == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (url != null) {
            ImageLoaderUtil.getInstance().loadImageFromUrl(url, imageField)
        } else {
            // Cancels any Picasso load still pending for this recycled view, so it can't fill the
            // image after the image is cleared.
            Picasso.get().cancelRequest(imageField)
            imageField.setImageDrawable(null)
        }
    }

    private fun handleClick(clickListener: (() -> Unit)?, view: View) {
        clickListener?.invoke()
    }

}
