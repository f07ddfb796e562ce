package com.velvomex.features.homeinsurance.ui.mvp.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.homeinsurance.HomeInsuranceLayouts
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceHeaderBinding

/**
 * View holder for Coverage Premium.
 *
 * @param itemView that the holder is holding.
 */
class PremiumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is made once per holder. bindPremium only replaces text on these views.
     */
    private val binding = HomeInsuranceHeaderBinding.bind(itemView)

    /**
     * Binds title and message of Coverage Premium.
     *
     * @param title to identify premium.
     * @param message describing premium.
     */
    fun bindPremium(title: String?, message: String?) {
        binding.run {
            // Title goes to the nested included view and message to this layout's own title.
            // Either may be null.
            includedInfo.titleText.text = title
            titleText.text = message
        }
    }

    /**
     * Contains resource id of layout.
     */
    companion object {
        /**
         * Layout id of a home insurance premium item.
         */
        @get:LayoutRes
        val layoutId = HomeInsuranceLayouts.homeInsuranceHeader
        /**
         * Kept equal to CoverageViewHolder.SPAN_SIZE, so both item kinds take the same number of
         * spans.
         */
        const val SPAN_SIZE = 8
    }
}
