/*
 * Binds one asset class row, made of an icon, a title, a progress text with its numeric progress,
 * and an optional click callback. The layout gives the view type id, and onBind casts the holder
 * back and forwards all five values in order.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioInvestmentAssetClassViewHolder
import java.util.Objects

class PortfolioInvestmentAssetClassItem(
    layout: PortfolioInvestmentAssetClassViewHolder.Layout = PortfolioInvestmentAssetClassViewHolder.Layout.DEFAULT,
    private val asset: IconResource,
    private val title: CharSequence,
    private val progressText: CharSequence,
    private val progress: Float,
    private val listener: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioInvestmentAssetClassViewHolder, position)
    }

    /**
     * The icon and the listener are left out, so rows that differ only in those give the same
     * value. Argument order matters, as with any Objects.hash call.
     */
    override fun getContentHash(): Int {
        return Objects.hash(title, progressText, progress)
    }

    override fun createHolder(view: View): PortfolioInvestmentAssetClassViewHolder {
        return PortfolioInvestmentAssetClassViewHolder(view)
    }

    fun bind(holder: PortfolioInvestmentAssetClassViewHolder, position: Int) {
        holder.bind(asset, title, progressText, progress, listener)
    }
}
