package com.velvomex.features.solutions.ui.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileSmallViewHolder
import com.velvomex.features.solutions.SolutionsLayoutIds
import com.velvomex.features.solutions.databinding.SolutionsItemBinding
import com.velvomex.features.solutions.repo.domain.model.PartnerOffer2
import com.velvomex.features.solutions.ui.viewmodel.PartnerOffersAdapter

/**
 * ViewHolder that handles binding combined partner/product offer UI
 */
internal class PartnerOffersViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = SolutionsItemBinding.bind(itemView)
    private val layoutInflater = LayoutInflater.from(itemView.context)

    fun bindOffers(
        icon: IconResource?,
        offers: List<PartnerOffer2>,
        listener: (Uri?, String?) -> Unit,
    ) {
        binding.imageView.loadImage(icon)

        // Holders are recycled. Without clearing, each rebind would add the previous offers' rows
        // again.
        binding.detailsLayout.removeAllViews()
        // One small tile per offer. An empty list leaves only the icon.
        offers.forEach { offer ->
            val holder = layoutInflater
                .inflate(
                    CellLayouts.promotedBehaviorTileSmall,
                    binding.detailsLayout,
                    false,
                )
                .let(::PromotedBehaviorTileSmallViewHolder)

            holder.bind(
                title = offer.title,
                descriptionResource = null,
                ctaResource = offer.cta.description,
            ) {
                // Both the analytics destination and the braze tag may be null; the listener
                // receives them as they are.
                listener(offer.cta.analyticsDestination, offer.partnerProductBrazeTag)
            }

            binding.detailsLayout.addView(holder.itemView)
        }
    }

    /**
     * Only the icon is refreshed here; existing offer rows stay as they are.
     */
    fun bindPartial(partialBinding: PartnerOffersAdapter.PartialBinding) {
        binding.imageView.loadImage(partialBinding.icon)
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(SolutionsLayoutIds.partnerOffers),
    }
}
