package com.velvomex.features.homeinsurance.ui.mvp.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.homeinsurance.ui.mvp.viewholder.PremiumViewHolder

/**
 * Creates a premium view model item for display in a recycler view.
 */
class PremiumItem(
    private val premium: String,
    private val title: String
) : Cell<PremiumViewHolder>(PremiumViewHolder.layoutId) {

    override fun onBind(holder: PremiumViewHolder, position: Int) {
        // Premium is passed as the holder's title and title as its message, so premium ends up in
        // the included view's text.
        holder.bindPremium(premium, title)
    }

    override fun createHolder(view: View): PremiumViewHolder = PremiumViewHolder(view)
}
