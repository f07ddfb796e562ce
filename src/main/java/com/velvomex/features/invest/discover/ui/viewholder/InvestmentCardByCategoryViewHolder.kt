/*
 * Binds an investment card. It loads the icon from a URL, shows the name and description, shows a
 * bookmark icon only when isBookmarked is true, and colors the description text by the sign of
 * amount.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.ColorResources
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.ImageTextPairBinding
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.SignHelper
import java.net.URL

class InvestmentCardByCategoryViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = ImageTextPairBinding.bind(itemView)

    /**
     * Both colors are lazy, so the theme attributes are resolved on the first bind and then reused
     * for as long as this holder lives.
     */
    private val inactiveColor by lazy { resolveInactiveColor(itemView) }
    private val activeColor by lazy { resolveActiveColor(itemView) }

    fun bind(
        name: CharSequence,
        description: CharSequence,
        iconUrl: URL,
        isBookmarked: Boolean?,
        amount: Float?,
        listener: () -> Unit,
    ) {
        // Loaded as a circle; the placeholder shows until the image arrives.
        ImageLoaderUtil.getInstance().loadImageFromUrl(
            iconUrl,
            binding.icon,
        )

        binding.secondaryLabel.text = name
        binding.label.setTextOrHide(description)
        // A null amount is checked as 0f. A true result picks the success color and a false one
        // the tertiary content color, and the chosen color applies to the description label only.
        applyTextColor(SignHelper.isNonNegative(amount ?: 0f))
        // Null and false both hide the bookmark icon; only an explicit true shows it.
        binding.secondaryIcon.isVisible = isBookmarked == true

        // The handler is replaced on every bind, so a recycled card never keeps the previous
        // item's callback.
        binding.root.setOnClickListener { listener.invoke() }
    }

    private fun applyTextColor(isMoneyPositive: Boolean) {
        binding.label.setTextColor(if (isMoneyPositive) activeColor else inactiveColor)
    }

    private fun resolveInactiveColor(itemView: View) =
        itemView.context.resolveColorAttr(ThemeAttributes.stashColorContentTertiary)

    private fun resolveActiveColor(itemView: View) =
        itemView.context.resolveColorAttr(ThemeAttributes.stashColorSemanticSuccessRegular)

    enum class Layouts(val layoutId: Int) {
        DEFAULT(DiscoverLayoutIds.investmentCardByCategory)
    }
}
