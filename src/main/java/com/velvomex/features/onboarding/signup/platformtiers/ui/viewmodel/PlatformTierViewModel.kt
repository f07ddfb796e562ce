/*
 * Binds one platform tier card. It stores the tier, its formatted price, the section list and
 * display flags. On each bind it passes them to the holder under the holder's own parameter names,
 * and the plan-select callback receives the tier.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.onboarding.signup.platformtiers.model.SectionModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.PlatformTierViewHolder

class PlatformTierViewModel(
    layout: PlatformTierViewHolder.Layouts,
    /**
     * Tier associated with this view model
     */
    val platformTier: PlatformTier,
    private val price: CharSequence,
    private val selected: Boolean,
    private val toolTipListener: (ToolTip) -> Unit,
    private val planSelectListener: (PlatformTier) -> Unit,
    private val sections: List<SectionModel>,
    private val highlighted: Boolean = false,
    private val showBadge: Boolean = false,
    private val showDetails: Boolean = false,
    private val badgeText: CharSequence? = null,
    private val compact: Boolean = false,
    private val showFeatures: Boolean = true,
    private val showSelectButton: Boolean = true,
    private val showDisclosure: Boolean = false,
) : Cell<PlatformTierViewHolder>(
    layoutRes = layout.layoutId,
) {
    override fun createHolder(view: View): PlatformTierViewHolder =
        PlatformTierViewHolder(view)

    override fun onBind(holder: PlatformTierViewHolder, position: Int) {
        bind(holder)
    }

    private fun bind(holder: PlatformTierViewHolder) {
        with(holder) {
            // Flags are remapped rather than passed straight through. showFeatures and
            // showSelectButton are negated into hasLockedFeatures and hasRestrictedAccess, so with
            // the defaults both are false. showBadge drives both the discounted price and the
            // crossed-out price, and badgeText supplies the discounted price. showSelectButton,
            // showDetails and showDisclosure feed the subtitle, footnote and fee-basis inputs, and
            // selected becomes isRecommendedShown.
            bind(
                platformTier = platformTier,
                isRecommendedShown = selected,
                price = price,
                tooltipListener = toolTipListener,
                planSelectListener = planSelectListener,
                sections = sections,
                hasLockedFeatures = !showFeatures,
                hasRestrictedAccess = !showSelectButton,
                isDiscountedPriceShown = showBadge,
                discountedPrice = badgeText,
                crossLinePriceShown = showBadge,
                subTitleText = showSelectButton,
                footNoteSubTitle = showDetails,
                feeBasisText = showDisclosure,
            )
        }
    }
}
