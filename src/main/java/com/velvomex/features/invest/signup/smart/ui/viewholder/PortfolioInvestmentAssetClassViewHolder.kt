/*
 * Binds one asset-class row: an icon, a title, a footer text and a single-colour progress bar. The
 * bar's fill comes from a percentage that clampProgress turns into a fraction of the bar. An
 * optional click action is attached to the whole row.
 */
package com.velvomex.features.invest.signup.smart.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.views.model.ProgressElement
import com.velvomex.features.invest.signup.smart.SmartSignupColorIds
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupProgressBinding

class PortfolioInvestmentAssetClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartSignupProgressBinding.bind(itemView)

    private fun onItemClick(click: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") view: View) {
        click?.invoke()
    }

    // Percentage to a fraction of the bar, kept at a small minimum width when positive
    private fun clampProgress(progress: Float): Float {
        if (progress <= 0f) return 0f
        // For example, 2 becomes 0.05, 40 becomes 0.4 and 250 becomes 1. Zero or negative input
        // returns 0 early, giving an empty bar.
        return (progress / 100f).coerceIn(0.05f, 1f)
    }

    fun bindAsset(
        asset: IconResource,
        title: CharSequence,
        progressText: CharSequence,
        progress: Float,
        click: (() -> Unit)?
    ) {
        binding.iconImage.loadImage(asset)
        binding.titleText.text = title
        binding.footerText.text = progressText

        binding.progressView.setProgressElements(
            listOf(ProgressElement(clampProgress(progress), SmartSignupColorIds.smartSignupColor))
        )

        binding.progressView.refresh()

        // A listener is set on every bind, even when click is null, so the row stays clickable and
        // a tap simply does nothing. The new listener replaces any listener left from an earlier
        // bind of a recycled holder.
        itemView.setOnClickListener { view -> onItemClick(click, view) }
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SmartSignupLayoutIds.portfolioInvestmentAssetClass)
    }

    companion object
}
