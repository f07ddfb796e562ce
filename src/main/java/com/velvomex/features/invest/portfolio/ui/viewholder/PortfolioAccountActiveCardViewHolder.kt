/*
 * Shows an active account card with an icon, title, value and performance text, and sends any tap
 * on the card to one callback.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.PortfolioAccountActiveCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide as setTextOrGone
/**
 * bind takes already formatted text, so no number formatting happens here.
 */
internal class PortfolioAccountActiveCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.portfolio_account_active_card),
    }

    private val binding: PortfolioAccountActiveCardBinding = PortfolioAccountActiveCardBinding.bind(itemView)

    fun bind(
        icon: ImageResource,
        title: CharSequence,
        value: CharSequence,
        performance: CharSequence,
        cardListener: () -> Unit,
    ): Unit = with(binding) {
        this.icon.bindImage(icon)

        // Each of the three texts goes through setTextOrGone separately, so each line is handled
        // on its own.
        this.title.setTextOrGone(title)
        this.value.setTextOrGone(value)
        this.performance.setTextOrGone(performance)

        // Setting the listener also makes itemView clickable, and it is reset on every bind so
        // recycled views call the current callback.
        itemView.setOnClickListener {
            cardListener()
        }
    }
}
