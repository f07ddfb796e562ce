/*
 * Fills a recycled list row from an InvestSellSuccessInfoViewModel.SuccessInfoModel by writing its
 * two title and value pairs into four text views of the bound layout.
 */
package com.velvomex.features.invest.setschedule.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.setschedule.LayoutIds
import com.velvomex.features.invest.setschedule.databinding.ScheduleFormBinding
import com.velvomex.features.invest.setschedule.ui.viewmodel.InvestSellSuccessInfoViewModel

class InvestSellSuccessInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(LayoutIds.itemLayoutId)
    }

    private val binding: ScheduleFormBinding = ScheduleFormBinding.bind(itemView)

    /**
     * The first section's title and value go to titleText and subtitleText, and the second
     * section's title and value go to labelText and valueText.
     */
    fun bindModel(model: InvestSellSuccessInfoViewModel.SuccessInfoModel) {
        binding.titleText.text = model.firstSectionTitle
        binding.subtitleText.text = model.firstSectionValue
        binding.labelText.text = model.secondSectionTitle
        binding.valueText.text = model.secondSectionValue
    }
}
