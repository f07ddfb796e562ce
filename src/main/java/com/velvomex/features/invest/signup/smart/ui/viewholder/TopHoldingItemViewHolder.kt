/*
 * Shows one top-holding row as a title and value pair, built from the layout resource named in
 * Layout.
 */
package com.velvomex.features.invest.signup.smart.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupTextBinding

class TopHoldingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartSignupTextBinding.bind(itemView)

    /**
     * Each call overwrites both texts, replacing whatever an earlier bind of a recycled holder
     * left there.
     */
    fun setTitleAndValue(titleText: CharSequence, valueText: CharSequence) {
        with(binding) {
            this.titleText.setText(titleText)
            this.valueText.setText(valueText)
        }
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SmartSignupLayoutIds.topHoldingItem)
    }
}
