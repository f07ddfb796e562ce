/*
 * Binds an overview row with a title, a description and an optional money amount whose text and
 * colour depend on its sign. Positive amounts are wrapped in the home_overview_positive_amount
 * string and drawn in the increasing-value colour. Zero or negative amounts show the bare
 * formatted value in the neutral colour.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.coremodels.model.Money
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.HomeOverviewItemBinding
import com.velvomex.uicore.extensions.resolveThemeColor
import com.velvomex.ui.core.extensions.setTextOrHide as setOptionalText
import com.velvomex.utils.MoneyUtils

class HomeOverviewItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeOverviewItemBinding.bind(itemView)
    private val formatter = MoneyUtils()

    fun bind(
        title: CharSequence,
        description: CharSequence,
        money: Money?,
        clickListener: () -> Unit,
    ) {
        binding.title.text = title
        binding.description.text = description
        // When money is null, null is passed to setOptionalText and the colour step below is
        // skipped.
        binding.secondAmountDescription.setOptionalText(money?.formatMoney())

        money?.let {
            binding.secondAmountDescription.setTextColor(getAmountColor(amount = money.value))
        }

        itemView.setOnClickListener { clickListener() }
    }

    private fun getAmountColor(amount: Float): Int {
        // The test is strictly greater than zero: 12.5f gives the increasing colour, while 0f and
        // -3f both give the neutral one.
        return if (amount > 0f) {
            itemView.context.resolveThemeColor(TokenExpressAttrs.increasingValueColor)
        } else {
            itemView.context.resolveThemeColor(TokenExpressAttrs.neutralValueColor)
        }
    }

    private fun Money.formatMoney(): String {
        // This uses Money's compareTo against 0f, not value, to decide whether to use the positive
        // string template.
        return if (this.compareTo(0f) > 0) {
            itemView.context.resources.getString(
                R.string.home_overview_positive_amount,
                formatter.format(this.value),
            )
        } else {
            formatter.format(this.value)
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.home_overview_item)
    }
}
