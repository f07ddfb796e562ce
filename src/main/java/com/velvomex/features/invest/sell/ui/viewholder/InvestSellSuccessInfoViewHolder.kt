/*
 * Binds a success-info model's four texts into a recycled list item's views, and an enum names the
 * layout the item is inflated from.
 */
package com.velvomex.features.invest.sell.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.sell.SellLayoutIds
import com.velvomex.features.invest.sell.databinding.SellFragmentBinding
import com.velvomex.features.invest.sell.ui.viewmodel.InvestSellSuccessInfoItem

public class InvestSellSuccessInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder, so every later bindModel call reuses the same view references.
     */
    private val binding = SellFragmentBinding.bind(itemView)

    public fun bindModel(model: InvestSellSuccessInfoItem.SuccessInfoModel) {
        with(binding) {
            valueText.text = model.saleDateTitle
            helperText.text = model.saleDateValue
            titleText.text = model.availableToWithdrawTitle
            subtitleText.text = model.availableToWithdrawValue
        }
    }

    /**
     * The cell passes this entry's id on as its layout, so a new entry means a new layout to
     * inflate.
     */
    public enum class Layout(public val id: Int) {
        DEFAULT(SellLayoutIds.contentLayoutId)
    }
}
