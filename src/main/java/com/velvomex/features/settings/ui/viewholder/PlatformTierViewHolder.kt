/*
 * Binds one plan-tier card: its title, subtitle, price and billing frequency, a call-to-action
 * button, and either discount details or a recommended banner. It then rebuilds the tier's feature
 * sections as child views of binding.parent. Each section is a bold title followed by feature rows
 * from PlatformTierFeatureViewHolder, with SpacingViewHolder gaps between them. Clicks on the
 * price, the button and the banner call the caller's listeners with the tier or one of its
 * tooltips.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.features.settings.SettingsLayouts
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.databinding.SettingsCardBinding
import com.velvomex.features.settings.models.SectionModel

class PlatformTierViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {

  enum class Layouts(val layoutId: Int) {
    DEFAULT(SettingsLayouts.platformTier),
    HIGHLIGHTED(SettingsLayouts.platformTierHighlighted)
  }

  private val binding = SettingsCardBinding.bind(itemView)

  private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

  fun bind(
    platformTier: PlatformTier,
    showTierBanner: Boolean,
    tierPrice: CharSequence,
    tooltipListener: (ToolTip) -> Unit,
    planSelectListener: (PlatformTier) -> Unit,
    platformSections: List<SectionModel>,
    showPriceToolTipBottomDivider: Boolean,
    showPlanSelectionButton: Boolean,
    isDiscounted: Boolean,
    discountPrice: CharSequence?,
    isContainedButton: Boolean,
    isCurrentPlans: Boolean,
    showDescription: Boolean,
    canShowUpchargeDiscountStyle: Boolean,
  ) {
    binding.valueText.text = platformTier.title
    binding.labelText.text = platformTier.subtitle.name
    binding.badgeText.text = tierPrice
    binding.strikeView.visibility =
      if (isContainedButton) View.VISIBLE else View.GONE
    // The tier's frequency is formatted into the priceFrequency string resource.
    binding.statusText.text = binding.statusText.resources.getString(
      SettingsStrings.priceFrequency,
      platformTier.price.frequency
    )

    binding.menuButton.setOnClickListener { onPriceTooltipClick(tooltipListener, platformTier, it) }

    // When showPriceToolTipBottomDivider is true, the button reads currentPlanCta, the footnote is
    // hidden, and showPlanSelectionButton decides whether the button shows. Otherwise the button
    // shows only for isCurrentPlans, with the selectPlanCta label, and showDescription decides the
    // footnote.
    if (showPriceToolTipBottomDivider) {
      binding.ctaButton.text = itemView.resources.getText(
        SettingsStrings.currentPlanCta
      )
      binding.footnote.visibility = View.GONE
      binding.ctaButton.visibility = if (showPlanSelectionButton) View.VISIBLE else View.GONE
    } else {
      if (isCurrentPlans) {
        binding.ctaButton.text = itemView.resources.getText(
          SettingsStrings.selectPlanCta
        )
      }
      binding.ctaButton.visibility = if (isCurrentPlans) View.VISIBLE else View.GONE
      binding.footnote.visibility = if (showDescription) View.VISIBLE else View.GONE
    }

    binding.ctaButton.setOnClickListener { onPlanSelectClick(planSelectListener, platformTier, it) }

    // The discount path needs both the flag and a non-null discountPrice. If isDiscounted is true
    // but discountPrice is null, the banner path runs instead. The banner path hides the discount
    // views, so a recycled card drops discount state it no longer has.
    if (isDiscounted && discountPrice != null) {
      showDiscount(platformTier, tierPrice, discountPrice)
    } else {
      updateRecommendedBanner(showTierBanner, platformTier, tooltipListener)
    }

    bindSections(platformSections)
  }

  /**
   * Inflates a spacer, sizes it through SpacingViewHolder.setSpacing and appends it to
   * binding.parent.
   */
  private fun addSpacing(layout: SpacingViewHolder.Layout) {

    val holder = inflate(layout.id).let {
      SpacingViewHolder(it).apply { setSpacing(layout) }
    }

    holder.itemView.also { binding.parent.addView(it) }
  }

  private fun onPriceTooltipClick(
    tooltipListener: (ToolTip) -> Unit,
    platformTier: PlatformTier,
    it: View,
  ) {
    tooltipListener(platformTier.price.tooltip!!)
  }

  private fun onPlanSelectClick(
    planSelectListener: (PlatformTier) -> Unit,
    platformTier: PlatformTier,
    it: View,
  ) {
    planSelectListener(platformTier)
  }

  private fun showDiscount(
    platformTier: PlatformTier,
    tierPrice: CharSequence,
    discountPrice: CharSequence,
  ) {
    binding.discountDisclosure.text = platformTier.price.discount?.description
    binding.discountDisclosure.visibility = View.VISIBLE
    // The discount price replaces tierPrice in badgeText, which bind set earlier. tierPrice moves
    // to oldPriceValue.
    binding.badgeText.text = discountPrice
    binding.oldPriceValue.text = tierPrice
    binding.oldPriceValue.visibility = View.VISIBLE
    binding.recommendedBanner.visibility = View.VISIBLE
    // The indicator shows only when the discount description is non-null and non-empty.
    binding.tierDiscountDisclosureIndicator.visibility = if (platformTier.price.discount?.description?.isNotEmpty() == true) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun updateRecommendedBanner(
    isRecommendedTier: Boolean,
    platformTier: PlatformTier,
    tooltipListener: (ToolTip) -> Unit,
  ) {
    binding.discountDisclosure.visibility = View.GONE
    binding.oldPriceValue.visibility = View.GONE
    binding.tierDiscountDisclosureIndicator.visibility = View.GONE

    // The banner needs both showTierBanner and a bannerToolTip, because its click handler passes
    // that tooltip on.
    if (isRecommendedTier && platformTier.bannerToolTip != null) {
      binding.recommendedBanner.visibility = View.VISIBLE
      binding.recommendedBanner.setOnClickListener {
        onBannerTooltipClick(tooltipListener, platformTier, it)
      }
    } else {
      binding.recommendedBanner.visibility = View.GONE
    }
  }

  private fun onBannerTooltipClick(
    tooltipListener: (ToolTip) -> Unit,
    platformTier: PlatformTier,
    it: View,
  ) {
    // This runs only from the listener attached when bannerToolTip was non-null.
    tooltipListener(platformTier.bannerToolTip!!)
  }

  /**
   * Removing all children first keeps a rebind from stacking rows. For example, one section with
   * two features adds: title, 1X, feature, 0.5X, feature, 0.5X, 1X, then a final 1X. An empty list
   * adds only that final 1X spacer.
   */
  private fun bindSections(platformSections: List<SectionModel>) {
    binding.parent.removeAllViews()

    platformSections.forEach { section ->
      inflate(TextViewHolder.Layouts.TitleSmall.layoutId)
        .let { TextViewHolder(it) }
        .apply { bind(section.title, TextViewHolder.TextStyle.BOLD, null, Gravity.START, null, null, null) { } }
        .also { binding.parent.addView(it.itemView) }

      addSpacing(SpacingViewHolder.Layout.SPACE_1X)

      section.features.forEachIndexed { index, feature ->
        inflate(feature.layout.layoutId)
          .let { PlatformTierFeatureViewHolder(it) }
          .apply { bind(feature.name, feature.count, feature.toolTip, feature.tooltipListener) }
          .also { binding.parent.addView(it.itemView) }

        addSpacing(SpacingViewHolder.Layout.SPACE_0_5X)

        // The last feature of a section gets a 1X gap after its 0.5X gap, which separates it from
        // the next section's title.
        if (section.features.lastIndex == index) {
          addSpacing(SpacingViewHolder.Layout.SPACE_1X)
        }
      }
    }
    addSpacing(SpacingViewHolder.Layout.SPACE_1X)
  }

  private fun inflate(id: Int): View {
    // With attachToRoot false, the view gets layout params for binding.parent but is returned
    // unattached, so callers add it with addView.
    return inflater.inflate(id, binding.parent, false)
  }

}
