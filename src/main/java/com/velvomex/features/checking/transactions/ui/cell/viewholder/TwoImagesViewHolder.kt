/*
 * Loads two images from URLs into the start and end views of a row and makes each view report its
 * own URL when tapped. The holder's view binding is created once and reused across binds.
 */
package com.velvomex.features.checking.transactions.ui.cell.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.util.ImageLoader
import com.velvomex.features.checking.transactions.TransactionsLayoutIds
import com.velvomex.features.checking.transactions.databinding.TransactionGuidelineBinding
import com.velvomex.picasso.PicassoDrawableIds
import java.net.URL

class TwoImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: TransactionGuidelineBinding = TransactionGuidelineBinding.bind(itemView)

    enum class Layout(
        @LayoutRes val id: Int,
    ) {
        DEFAULT(TransactionsLayoutIds.twoImagesLayout),
    }

    fun bind(
        url1: URL,
        url2: URL,
        imageLoader: ImageLoader,
        clickListener1: (URL) -> Unit,
        clickListener2: (URL) -> Unit,
    ) {
        // Both loads pass the same placeholder resource; the loading itself is left to the
        // supplied ImageLoader.
        imageLoader.loadImageIntoView(url1, binding.startIconView, PicassoDrawableIds.placeholderResId)
        imageLoader.loadImageIntoView(url2, binding.endIconView, PicassoDrawableIds.placeholderResId)
        // setOnClickListener replaces any earlier listener, so a recycled holder reports the URLs
        // from its latest bind, not those of an earlier row.
        binding.startIconView.setOnClickListener { clickListener1(url1) }
        binding.endIconView.setOnClickListener { clickListener2(url2) }
    }
}
