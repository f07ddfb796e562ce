/*
 * Builds one tier card for the plan list. bind fills the title, price and frequency text, and
 * picks CTA, footnote and fee visibility from the locked-features flags. It then shows either the
 * discounted price or the recommended banner, and last rebuilds the feature list. That list is
 * listLayout filled by hand: a TextViewHolder title for each section and a
 * PlatformTierFeatureViewHolder for each feature, with SpacingViewHolder gaps between them.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTierCardBinding
import com.velvomex.features.onboarding.signup.platformtiers.model.SectionModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierFeatureViewModel

class PlatformTierViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding: PlatformTierCardBinding = PlatformTierCardBinding.bind(itemView)
    private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

    /**
     * Inflated against listLayout so it gets that parent's layout params, but not attached;
     * callers add the view with addView themselves.
     */
    private fun inflate(id: Int): View = inflater.inflate(id, binding.listLayout, false)

    /**
     * Appends a blank spacer view of the given size to the end of listLayout.
     */
    private fun addSpacing(spacing: SpacingViewHolder.Layout) {
        val view = inflate(spacing.id)
        val spaceViewHolder = SpacingViewHolder(view)
        spaceViewHolder.setSpacing(spacing)
        binding.listLayout.addView(spaceViewHolder.itemView)
    }

    /**
     * Discount path: the discounted price replaces the main price text, the full price moves to
     * oldPriceValue, and the discount disclosure and banner are shown.
     */
    private fun bindDiscountedPrice(
        platformTier: PlatformTier,
        price: CharSequence,
        discountedPrice: CharSequence,
    ) {
        binding.discountDisclosure.text = platformTier.price.discount
            ?.description
        binding.discountDisclosure.visibility = View.VISIBLE
        binding.statusText.text = discountedPrice
        binding.oldPriceValue.text = price
        binding.oldPriceValue.visibility = View.VISIBLE
        binding.recommendedBanner.visibility = View.VISIBLE
        // The indicator appears only when the discount has a non-empty description; a null
        // discount counts as empty.
        binding.tierDiscountDisclosureIndicator.visibility = if (platformTier.price.discount
                ?.description
                .isNullOrEmpty()
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Non-discount path: first hides every discount view that bindDiscountedPrice may have shown
     * on this recycled holder, then shows the banner only when it is requested and the tier has a
     * banner tooltip.
     */
    private fun bindRecommendedBanner(
        isRecommendedShown: Boolean,
        platformTier: PlatformTier,
        tooltipListener: (ToolTip) -> Unit,
    ) {
        binding.discountDisclosure.visibility = View.GONE
        binding.oldPriceValue.visibility = View.GONE
        binding.tierDiscountDisclosureIndicator.visibility = View.GONE

        val toolTip = platformTier.bannerToolTip
        if (isRecommendedShown && toolTip != null) {
            binding.recommendedBanner.visibility = View.VISIBLE
            binding.recommendedBanner.setOnClickListener {
                tooltipListener(platformTier.bannerToolTip!!)
            }
        } else {
            binding.recommendedBanner.visibility = View.GONE
        }
    }

    private fun bindSections(sections: List<SectionModel>) {
        // Cleared first because RecyclerView rebinds recycled holders; without this the features
        // of earlier tiers would pile up.
        binding.listLayout.removeAllViews()
        for (section in sections) {
            val view = inflate(TextViewHolder.Layouts.TitleSmall.layoutId)
            val headerTitle = TextViewHolder(view)
            headerTitle.bind(
                section.title,
                TextViewHolder.TextStyle.BOLD,
                null,
                Gravity.START,
                null,
                null,
                null,
            ) {}
            binding.listLayout.addView(headerTitle.itemView)
            addSpacing(SpacingViewHolder.Layout.SPACE_1X)

            // Example: a section with three features yields a title and a 1x gap, then each
            // feature followed by a 0.5x gap, plus a 1x gap after the third. A final 1x gap closes
            // the whole list. Only PlatformTierFeatureViewModel items are drawn.
            for ((index, feature) in section.features.filterIsInstance<PlatformTierFeatureViewModel>().withIndex()) {
                val view = inflate(feature.layout.layoutId)
                val holder = PlatformTierFeatureViewHolder(view)
                holder.bind(
                    featureName = feature.name,
                    priority = feature.priority,
                    toolTip = feature.toolTip,
                    toolTipListener = feature.tooltipListener,
                )
                binding.listLayout.addView(holder.itemView)
                addSpacing(SpacingViewHolder.Layout.SPACE_0_5X)
                if (section.features.lastIndex == index) {
                    addSpacing(SpacingViewHolder.Layout.SPACE_1X)
                }
            }
        }
        addSpacing(SpacingViewHolder.Layout.SPACE_1X)
    }

    fun bind(
        platformTier: PlatformTier,
        isRecommendedShown: Boolean,
        price: CharSequence,
        tooltipListener: (ToolTip) -> Unit,
        planSelectListener: (PlatformTier) -> Unit,
        sections: List<SectionModel>,
        hasLockedFeatures: Boolean,
        hasRestrictedAccess: Boolean,
        isDiscountedPriceShown: Boolean,
        discountedPrice: CharSequence?,
        crossLinePriceShown: Boolean,
        subTitleText: Boolean,
        footNoteSubTitle: Boolean,
        feeBasisText: Boolean,
    ) {
        binding.tierDescText.text = platformTier.title
        binding.labelText.text = platformTier.subtitle.name
        // Set here but overwritten with discountedPrice when the discount path runs.
        binding.statusText.text = price
        binding.strikeView.visibility =
            if (crossLinePriceShown) View.VISIBLE else View.GONE
        binding.detailText.text = binding.detailText.resources.getString(
            PlatformTierStringIds.tierTitleStringId,
            platformTier.price.frequency,
        )
        binding.infoButton.setOnClickListener {
            tooltipListener(platformTier.price.tooltip!!)
        }

        // Locked tiers always hide the footnote and fee text; the CTA uses the tier subtitle
        // string and is hidden only for restricted access.
        if (hasLockedFeatures) {
            binding.ctaButton.text = itemView.resources.getText(
                PlatformTierStringIds.tierSubtitleStringId,
            )
            binding.footnote.visibility = View.GONE
            binding.ctaButton.visibility =
                if (hasRestrictedAccess) View.GONE else View.VISIBLE
            binding.tiersFeeText.visibility = View.GONE
        } else {
            // The CTA text is replaced only when the button will be shown; otherwise it keeps
            // whatever text the layout or an earlier bind left.
            if (subTitleText) {
                binding.ctaButton.text = itemView.resources.getText(
                    PlatformTierStringIds.closeStringId,
                )
            }
            binding.ctaButton.visibility =
                if (subTitleText) View.VISIBLE else View.GONE
            binding.footnote.visibility =
                if (footNoteSubTitle) View.VISIBLE else View.GONE
            binding.tiersFeeText.visibility =
                if (feeBasisText) View.VISIBLE else View.GONE
        }

        binding.ctaButton.setOnClickListener {
            planSelectListener(platformTier)
        }

        // A discount flag without a discountedPrice falls back to the banner path.
        if (isDiscountedPriceShown && discountedPrice != null) {
            bindDiscountedPrice(platformTier, price, discountedPrice)
        } else {
            bindRecommendedBanner(
                isRecommendedShown = isRecommendedShown,
                platformTier = platformTier,
                tooltipListener = tooltipListener,
            )
        }

        bindSections(sections)
    }

    /**
     * Resource ids for the plain and highlighted card layouts this holder binds.
     */
    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(layoutId = PlatformTierLayoutIds.cardLayoutId),
        HIGHLIGHTED(layoutId = PlatformTierLayoutIds.headerLayoutId),
    }
}
