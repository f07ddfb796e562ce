/*
 * Assembles the API ReferralManagementData from the client payload, handing each part to an
 * injected mapper. Referrals are mapped one at a time by ReferredUserMapper. sourceReferral and
 * socialCopy are optional and stay null when the client omits them. The invite tile, tracker and
 * total earned are required inputs and always go through their mappers.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferralManagementData
import com.velvomex.client.referral.model.ReferralManagementData as ClientReferralManagementData

class ReferralManagementDataMapper(
    private val sourceReferralMapper: SourceReferralMapper2,
    private val referredUserMapper: ReferredUserMapper,
    private val socialGroupsMapper: SocialGroupsMapper,
    private val socialProfilesMapper: SocialProfilesMapper,
    private val solicitorAgreementMapper: SolicitorAgreementMapper,
    private val socialCopyMapper: SocialCopyMapper,
    private val referralInviteTileMapper: ReferralInviteTileMapper,
    private val referralTrackerMapper: ReferralTrackerMapper,
    private val moneyMapper: MoneyMapper
) {
    fun mapFromClient(
        clientModel: ClientReferralManagementData
    ): ReferralManagementData {
        return ReferralManagementData(
            referrals = clientModel.referrals.map {
                referredUserMapper.mapFromClient(it)
            },
            sourceReferral = clientModel.sourceReferral?.let {
                // This is SourceReferralMapper2, not the SourceReferralMapper used for home data
                // V2.
                sourceReferralMapper.map(it)
            },
            socialGroups = socialGroupsMapper.map(clientModel.socialGroups),
            socialProfiles = socialProfilesMapper.map(clientModel.socialProfiles),
            solicitorAgreement = solicitorAgreementMapper.map(clientModel.solicitorAgreement),
            socialCopy = clientModel.socialCopy?.let {
                socialCopyMapper.mapFromClient(it)
            },
            inviteTile = referralInviteTileMapper.mapFromClient(clientModel.inviteTile),
            referralTracker = referralTrackerMapper.mapFromClient(clientModel.referralTracker),
            totalAmountEarned = moneyMapper.mapFromClient(clientModel.totalAmountEarned)
        )
    }
}
