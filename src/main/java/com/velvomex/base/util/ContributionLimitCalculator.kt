package com.velvomex.base.util

import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.base.extensions.getTrackingCode
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.datamanager.user.UserManager
import java.time.Year

/**
 * Utility class that calculates contribution limits from a user's contributions
 */
class ContributionLimitCalculator(
    private val userManager: UserManager,
    private val manifestManager: ManifestManager
) {

    /**
     * Returns the first year that is not [year] that has room for more contributions for the
     * given [contributions]
     */
    fun findYearWithRoom(contributions: Collection<Contribution>, year: Year?): Year? =
        contributions.find { contribution ->
            contribution.year != year &&
                (contribution.contributionLimit - contribution.totalValue) > 0
        }?.year

    /**
     * Returns the annual limit based on your user's tracking code
     */
    fun getAnnualLimit(): Int {
        val trackingCode = userManager.requireProfile().getTrackingCode()
        val trackingCodeConfig = manifestManager.getConfiguration().iraAgeCutoff

        // Tracking codes below the configured threshold get 7000; all others get 6000.
        return if (trackingCode < trackingCodeConfig) {
            7000
        } else {
            6000
        }
    }

    /**
     * Returns the remaining contribution limit in dollars, if the user has previously contributed,
     * then we use the leftover contribution limit, otherwise we get the annual limit
     */
    fun getRemainingLimit(contributions: Collection<Contribution>?, year: Year?): Float {
        // Null contributions count as empty, so the annual limit is returned.
        val existingContribution = (contributions ?: emptyList()).find { contribution ->
            contribution.year == year
        }

        // Not clamped: a limit of 6000 with 6500 contributed gives -500. The annual limit is used
        // only when no contribution exists for [year].
        return existingContribution?.let { contribution ->
            contribution.contributionLimit - contribution.totalValue
        }
            ?: getAnnualLimit().toFloat()
    }

    companion object
}
