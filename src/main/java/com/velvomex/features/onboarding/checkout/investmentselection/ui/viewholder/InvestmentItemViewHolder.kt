/*
 * Binds one selectable investment row. The view binding is created once per holder from the item
 * view. Each call to bindContent then overwrites the header, caption, optional subtitle, icon and
 * click action, so a recycled holder shows only the latest data. InvestmentItemViewModel supplies
 * these values and picks the layout through the nested enum.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.extensions.setTextOrHide
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionLayouts
import com.velvomex.features.onboarding.checkout.investmentselection.databinding.InvestmentSelectionDetailBinding

internal class InvestmentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: InvestmentSelectionDetailBinding = InvestmentSelectionDetailBinding.bind(itemView)

    fun bindContent(
        headerText: CharSequence,
        captionText: CharSequence,
        subtitle: CharSequence?,
        icon: IconResource,
        clickListener: () -> Unit
    ) {
        binding.valueText.text = headerText
        binding.titleText.text = captionText
        binding.subtitleText.setTextOrHide(subtitle)
        binding.iconView.loadImage(icon)
        // The lambda is wrapped in a new listener on every bind, so each rebind replaces the
        // listener left on the reused view by the earlier row.
        itemView.setOnClickListener { clickListener.invoke() }
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(InvestmentSelectionLayouts.headerLayoutId),
    }
}
