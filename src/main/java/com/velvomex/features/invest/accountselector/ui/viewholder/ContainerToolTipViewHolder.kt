package com.velvomex.features.invest.accountselector.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.accountselector.R
import com.velvomex.features.invest.accountselector.databinding.AccountSelectorBinding

/**
 * Wraps an existing ViewHolder by injecting it into a container layout and adding tooltip support.
 *
 * This allows decorating any RecyclerView item with a tooltip icon and click behavior defined externally.
 *
 * @param view The root view containing the container and tooltip.
 * @param innerViewHolder The original ViewHolder to embed in the container.
 */
class ContainerToolTipViewHolder(
    view: View,
    val innerViewHolder: RecyclerView.ViewHolder,
) : RecyclerView.ViewHolder(view) {

    /**
     * The view must be inflated from one of Layouts, because the binding expects the container and
     * tooltip views to exist.
     */
    private val binding: AccountSelectorBinding = AccountSelectorBinding.bind(itemView)

    /**
     * Supported container layouts for this ViewHolder.
     *
     * @property layoutId The layout resource ID for the container.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.account_selector_item_layout),
        CARD(R.layout.account_selector_layout),
    }

    init {
        // Index 0 puts the inner item first among the container's children. Android rejects a
        // child that already has a parent, so each inner holder's view can be added only once.
        binding.container.addView(innerViewHolder.itemView, 0)
    }

    /**
     * Binds a tooltip icon and click listener to the container.
     *
     * @param tooltipIcon The icon to display in the tooltip.
     * @param clickListener Callback triggered when the item is clicked.
     */
    fun bindTooltip(
        tooltipIcon: IconResource,
        clickListener: () -> Unit,
    ) {
        // The listener covers the whole item and replaces the previous one, so rebinding a
        // recycled holder does not stack listeners.
        itemView.setOnClickListener { clickListener() }
        with(binding.icon) { loadImage(tooltipIcon) }
    }
}
