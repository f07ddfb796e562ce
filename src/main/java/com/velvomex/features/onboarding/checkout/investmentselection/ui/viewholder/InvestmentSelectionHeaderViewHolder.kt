/*
 * Fills the top header of the investment selection list with an image, a headline and a
 * description. The binding is looked up once when the holder is built. bindHeader then sets all
 * three views on every bind, so nothing from an earlier item remains after recycling.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionLayouts
import com.velvomex.features.onboarding.checkout.investmentselection.databinding.InvestmentSelectionBinding

internal class InvestmentSelectionHeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: InvestmentSelectionBinding = InvestmentSelectionBinding.bind(itemView)

    fun bindHeader(header: CharSequence, descriptionText: CharSequence, mediaResource: IconResource) {
        binding.iconView.loadImage(mediaResource)
        binding.valueText.text = header
        binding.titleText.text = descriptionText
    }

    /**
     * The nested layout enum names the resource this header cell inflates, and that layout must
     * hold the views InvestmentSelectionBinding binds.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(InvestmentSelectionLayouts.itemLayoutId)
    }
}
