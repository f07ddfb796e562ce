/*
 * Binds a card row from plain title, subtitle and icon values through view binding, and runs the
 * given callback when the card's root view is tapped.
 */
package com.velvomex.features.onboarding.shared.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.shared.LayoutIds
import com.velvomex.features.onboarding.shared.databinding.OnboardingCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = OnboardingCardBinding.bind(itemView)

    /**
     * Layouts this holder can be used with; SeeAllItem passes the chosen entry's id to its Cell
     * superclass, so supporting another layout means adding an entry here.
     */
    enum class Layout(val id: Int) {
        DEFAULT(LayoutIds.layoutPortfolioHeader)
    }

    fun bind(
        title: String,
        subtitle: String,
        image: IconResource,
        onClickListener: () -> Unit
    ) {
        binding.apply {
            titleView.setTextOrHide(title)
            detailView.setTextOrHide(subtitle)
            iconView.loadImage(image)
            root.setOnClickListener {
                onClickListener.invoke()
            }
        }
    }
}
