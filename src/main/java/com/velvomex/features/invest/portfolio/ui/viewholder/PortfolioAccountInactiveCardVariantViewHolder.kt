/*
 * Binds an inactive account card variant whose icon, title, description and call-to-action text
 * are all set, with one callback for taps anywhere on the card.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.PortfolioAccountInactiveCardVariantBinding

internal class PortfolioAccountInactiveCardVariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.portfolio_account_inactive_card_variant)
    }

    private val binding: PortfolioAccountInactiveCardVariantBinding = PortfolioAccountInactiveCardVariantBinding.bind(itemView)

    fun bind(
        icon: ImageResource,
        title: CharSequence,
        description: CharSequence,
        cta: CharSequence,
        cardListener: () -> Unit,
    ): Unit =
        with(binding) {
            this.icon.bindImage(icon)
            this.title.text = title
            this.description.text = description
            // cta is only text here; it has no listener of its own, so tapping it goes to the
            // itemView listener.
            this.cta.text = cta
            itemView.setOnClickListener { cardListener() }
        }
}
