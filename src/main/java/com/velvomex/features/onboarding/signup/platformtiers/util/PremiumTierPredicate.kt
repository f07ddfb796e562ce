/*
 * Reports whether a tier type's type string exactly equals one of two premium identifiers; every
 * other string gives false.
 */
package com.velvomex.features.onboarding.signup.platformtiers.util

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.utils.predicate.BasePredicate

class PremiumTierPredicate : BasePredicate<PlatformTierType> {
    override fun test(tierType: PlatformTierType): Boolean =
        tierType.type == "PREMIUM_NINE" || tierType.type == "PREMIUM_WITH_CONTENT"

    companion object
}
