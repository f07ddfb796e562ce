/*
 * Builds the API ReferredUser for ReferralManagementDataMapper's referral list. Name parts,
 * message, promo type and cta are copied as they are. Status, social copy and detail status are
 * optional, and each goes through its own mapper only when present, otherwise staying null.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferredUser
import com.velvomex.client.referral.model.ReferredUser as ClientReferredUser

class ReferredUserMapper(
    private val referredUserStatusMapper: ReferredUserStatusMapper,
    private val socialCopyMapper: SocialCopyMapper,
    private val referredDetailStatusMapper: ReferredDetailStatusMapper
) {
    fun mapFromClient(
        clientModel: ClientReferredUser
    ): ReferredUser {
        return ReferredUser(
            firstName = clientModel.firstName,
            lastInitial = clientModel.lastInitial,
            message = clientModel.message,
            status = clientModel.status?.let {
                // Reached only for a non-null status, so the status mapper never receives null.
                referredUserStatusMapper.mapFromClient(it)
            },
            socialCopy = clientModel.socialCopy?.let {
                socialCopyMapper.mapFromClient(it)
            },
            detailStatus = clientModel.detailStatus?.let {
                referredDetailStatusMapper.mapFromClient(it)
            },
            promoType = clientModel.promoType,
            cta = clientModel.cta
        )
    }
}
