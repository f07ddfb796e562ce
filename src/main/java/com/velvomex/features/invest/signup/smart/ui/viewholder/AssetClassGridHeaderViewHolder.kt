/*
 * Binds two texts into the header row of an asset-class grid. Layout names the layout resource the
 * holder is built from.
 */
package com.velvomex.features.invest.signup.smart.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupTwoTextBinding

class AssetClassGridHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartSignupTwoTextBinding.bind(itemView)

    /**
     * The left title goes to primaryText and the right title to secondaryText.
     */
    fun setTitles(leftTitle: CharSequence, rightTitle: CharSequence) {
        binding.primaryText.text = leftTitle
        binding.secondaryText.text = rightTitle
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SmartSignupLayoutIds.assetClassGridHeader)
    }
}
