/*
 * Fills a tip card's image, title and caption from the adapter's values and routes taps on the
 * whole card to one callback.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.InvestTipCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide as setTextOrGone
internal class InvestTipCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Ties this holder to a single layout resource id; the binding below expects the views of that
     * layout.
     */
    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.invest_tip_card)
    }

    private val binding: InvestTipCardBinding = InvestTipCardBinding.bind(itemView)

    fun bind(
        asset: ImageResource,
        title: CharSequence,
        caption: CharSequence,
        captionIcon: ImageResource.IdResource,
        cardListener: () -> Unit,
    ) = with(binding) {
        this.asset.bindImage(asset)
        this.title.setTextOrGone(title)
        this.caption.setTextOrGone(caption)
        // The icon goes on the left side with its intrinsic size, and the other three sides get
        // null, which clears any drawables left there by an earlier bind of this recycled view.
        this.caption.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(root.context, captionIcon.resId),
            null,
            null,
            null
        )
        // The listener is replaced on every bind, so a recycled holder calls the callback of its
        // current item, not an earlier one.
        itemView.setOnClickListener { cardListener() }
    }
}
