package com.velvomex.features.settings.closeaccount.factory

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.util.TierTypeChecker

/**
 * Transforms data model objects into new model objects for any additional details needed.
 */
class CloseAccountTierMapper(
    private val contentTierPredicate: TierTypeChecker,
) {

    /**
     * Creates a PlatformTierInfo for the given PlatformTier.
     *
     * @param platformTier The PlatformTier to create a PlatformTierInfo for.
     * @return The new PlatformTierInfo.
     */
    fun toTierModel(platformTier: PlatformTier) = PlatformTierInfo(
        title = platformTier.title,
        isContentMoatUser = contentTierPredicate.isSupported(platformTier.type),
    )

    /**
     * Creates a PlatformTierInfo for the given plan name.
     *
     * @param planName          The name of the plan for which to create a PlatformTierInfo.
     * @param isContentMoatUser Whether the user has a content tier.
     *
     * @return The new PlatformTierInfo.
     */
    fun createPlanModel(
        planName: String,
        isContentMoatUser: Boolean,
    ) = PlatformTierInfo(
        title = planName,
        isContentMoatUser = isContentMoatUser,
    )
}
