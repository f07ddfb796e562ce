/*
 * Defines a list cell for one asset class with an icon, a title, a progress value with its text,
 * and an optional click action; the Layout chooses the resource, createHolder wraps the view in a
 * PortfolioInvestmentAssetClassViewHolder, and onBind forwards every field through bindAsset.
 */
package com.velvomex.features.invest.signup.smart.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.signup.smart.ui.viewholder.PortfolioInvestmentAssetClassViewHolder

internal class PortfolioInvestmentAssetClassModel(
    layout: PortfolioInvestmentAssetClassViewHolder.Layout = PortfolioInvestmentAssetClassViewHolder.Layout.DEFAULT,
    private val asset: IconResource,
    private val title: CharSequence,
    private val progressText: CharSequence,
    private val progress: Float,
    private val callback: (() -> Unit)? = null,
) : com.velvomex.android.recyclerview.Cell<PortfolioInvestmentAssetClassViewHolder>(
    layoutRes = layout.id,
) {
    @Suppress("Unchecked_Cast")
    override fun onBind(holder: PortfolioInvestmentAssetClassViewHolder, position: Int) =
        bindHolder(holder, position)

    fun bindHolder(holder: PortfolioInvestmentAssetClassViewHolder, position: Int) =
        with(holder) {
            bindAsset(
                asset = asset,
                title = title,
                progressText = progressText,
                progress = progress,
                click = callback,
            )
        }

    override fun createHolder(view: View) = PortfolioInvestmentAssetClassViewHolder(view)
}
