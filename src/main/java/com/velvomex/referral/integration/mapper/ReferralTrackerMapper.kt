/*
 * Builds the API home-model ReferralTracker from the client one. The earned total is rebuilt
 * through the injected MoneyMapper, and the title and icon URL are copied as they are.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.home.ReferralTracker
import com.velvomex.client.referral.model.ReferralTracker as ClientReferralTracker

class ReferralTrackerMapper(
    private val moneyMapper: MoneyMapper
) {
    fun mapFromClient(clientModel: ClientReferralTracker) = ReferralTracker(
        totalAmountEarned = moneyMapper.mapFromClient(clientModel.totalAmountEarned),
        title = clientModel.title,
        iconUrl = clientModel.iconUrl
    )
}
