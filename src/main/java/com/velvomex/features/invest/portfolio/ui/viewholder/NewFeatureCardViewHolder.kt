/*
 * Binds a new-feature card's header, description and icon, and wires two separate callbacks: one
 * for the card and one for dismissing it.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.NewFeatureCardBinding

internal class NewFeatureCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.new_feature_card)
    }

    private val binding: NewFeatureCardBinding = NewFeatureCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        description: CharSequence,
        icon: ImageResource,
        onCardClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ) = with(binding) {
        // Header and description are assigned directly, unlike the setTextOrGone calls used by the
        // other cards.
        this.header.text = header
        this.description.text = description
        this.image.bindImage(icon)
        // The dismiss view has its own click listener, so taps on it go to onDismissClickListener
        // rather than to the card listener set on itemView.
        dismiss.setOnClickListener { onDismissClickListener() }
        itemView.setOnClickListener { onCardClickListener() }
    }
}
