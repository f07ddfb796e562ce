/*
 * Renders one card in the state-zero list. It binds the row view to StateZeroCardBinding once, and
 * each bindCard call sets the icon, both texts, the action button's visibility and the click
 * handlers.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.signup.statezero.StateZeroLayouts
import com.velvomex.features.onboarding.signup.statezero.databinding.StateZeroCardBinding

internal class StateZeroInvestCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: StateZeroCardBinding = StateZeroCardBinding.bind(itemView)

    /**
     * The item picks one of these entries, and so chooses which layout resource the row uses.
     */
    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(StateZeroLayouts.itemLayout),
        DISABLED(StateZeroLayouts.homeLayout)
    }

    fun bindCard(
        icon: IconResource?,
        title: CharSequence,
        description: CharSequence,
        completeVisible: Boolean,
        onCompleteClick: (() -> Unit)?
    ) {
        binding.iconView.loadImage(icon)
        binding.descriptionView.text = description
        binding.titleView.text = title

        // Each bind replaces the card's listener, so a recycled row never keeps an earlier item's
        // handler, and a null callback makes taps do nothing.
        itemView.setOnClickListener { onCompleteClick?.invoke() }

        binding.actionButton.visibility = if (completeVisible) View.VISIBLE else View.GONE
        // The button's listener is set only when the button is visible.
        if (completeVisible) {
            binding.actionButton.setOnClickListener { onCompleteClick?.invoke() }
        }
    }
}
