/*
 * Binds an inactive account card that may be inflated from either of two layouts sharing one
 * binding class; most of its content and both callbacks are optional.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.PortfolioAccountInactiveCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide as setTextOrGone
internal class PortfolioAccountInactiveCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both layouts are bound through PortfolioAccountInactiveCardBinding, so SECONDARY must
     * contain every view that binding needs, or bind throws NullPointerException for the missing
     * view.
     */
    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.portfolio_account_inactive_card),
        SECONDARY(R.layout.portfolio_account_inactive_card_secondary),
    }

    private val binding: PortfolioAccountInactiveCardBinding = PortfolioAccountInactiveCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        icon: ImageResource?,
        description: CharSequence,
        caption: CharSequence?,
        cta: CharSequence?,
        onCtaClick: (() -> Unit)?,
        onCardClick: (() -> Unit)?,
        image: ImageResource?,
    ): Unit = with(binding) {
        this.header.text = header
        // icon and image may be null and are passed straight to bindImage.
        this.icon.bindImage(icon)
        this.description.text = description

        this.caption.setTextOrGone(caption)
        this.cta.apply {

            setTextOrGone(cta)
            // The listener is set even when onCtaClick is null or the text is absent; the cta view
            // is then still clickable but the tap does nothing.
            setOnClickListener { onCtaClick?.invoke() }
        }

        // A null onCardClick likewise leaves the card clickable with no effect.
        itemView.setOnClickListener { onCardClick?.invoke() }
        this.image.bindImage(image)
    }
}
