/*
 * Binds one partner row in the Solutions list. It loads the partner icon and rebuilds the detail
 * area with one small promoted tile per offer. Each tile forwards its CTA action and Braze tag to
 * the supplied listener. bindPartial refreshes only the icon and leaves the offer tiles as they
 * are.
 */
package com.velvomex.features.solutions.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileSmallViewHolder
import com.velvomex.features.solutions.SolutionsLayoutIds
import com.velvomex.features.solutions.databinding.SolutionsItemBinding
import com.velvomex.features.solutions.repo.domain.model.PartnerOffer2
import com.velvomex.features.solutions.ui.viewmodel.PartnerOffersAdapter
import java.net.URI

/**
 * ViewHolder that handles binding combined partner/product offer UI
 */
class PartnerOffersViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = SolutionsItemBinding.bind(itemView)
    private val layoutInflater = LayoutInflater.from(itemView.context)

    fun bindOffers(
        icon: IconResource?,
        offers: List<PartnerOffer2>,
        listener: (URI, String?) -> Unit,
    ) {
        binding.iconView.loadImage(icon)

        // Clearing first matters because RecyclerView reuses holders. Without it, tiles from an
        // earlier binding would stay and the new ones would be appended after them.
        binding.detailsLayout.removeAllViews()
        // An empty offer list leaves the detail area empty. Each tile is inflated with
        // attachToRoot false, so inflate returns the tile view itself rather than detailsLayout.
        // The holder wraps that view, the parent still supplies its layout params, and addView
        // attaches it below.
        offers.forEach { offer ->
            val holder = layoutInflater
                .inflate(
                    PromotedBehaviorTileSmallViewHolder.Layout.DEFAULT.id,
                    binding.detailsLayout,
                    false,
                )
                .let(::PromotedBehaviorTileSmallViewHolder)

            holder.bind(
                description = offer.title,
                icon = null,
                cta = offer.cta.title,
            ) {
                // The braze tag may be null; the listener receives it as it is.
                listener(offer.cta.action, offer.partnerProductBrazeTag)
            }

            binding.detailsLayout.addView(holder.itemView)
        }
    }

    fun bindPartial(partialBinding: PartnerOffersAdapter.PartialBinding) {
        binding.iconView.loadImage(partialBinding.partnerIcon)
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(SolutionsLayoutIds.solutionsItem),
    }
}
