/*
 * Binds a promotion tile's header, message, call-to-action text, image and tap callback onto the
 * views of the promotion_tile layout. The holder is built around an already inflated view, and
 * bind fills it again each time the holder shows new data.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.setImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.checking.home.R
import com.velvomex.features.checking.home.databinding.PromotionTileBinding

class PromotionTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Maps each tile variant to its layout resource; DEFAULT is the only variant.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(R.layout.promotion_tile)
    }

    private val binding = PromotionTileBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        message: CharSequence,
        cta: CharSequence,
        imageDrawable: ImageResource,
        clickListener: () -> Unit
    ) = with(binding) {
        title.text = header
        subtitle.text = message
        type.text = cta
        // Setting the listener replaces the one from any earlier bind, so a recycled holder
        // invokes only the latest callback.
        itemView.setOnClickListener { clickListener.invoke() }
        imageView.setImage(imageDrawable)
    }
}
