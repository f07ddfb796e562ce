/*
 * Builds the API source referral from the client one. It copies the plain fields directly and
 * sends status, social copy and detail status through their own mappers. The API `cta` field is
 * always set to null.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.SourceReferral
import com.velvomex.client.referral.model.SourceReferral as ClientReferralSourceReferral

class SourceReferralMapper2(
    private val referredUserStatusMapper: ReferredUserStatusMapper,
    private val socialCopyMapper: SocialCopyMapper,
    private val referredDetailStatusMapper: ReferredDetailStatusMapper,
) {

    fun map(clientModel: ClientReferralSourceReferral): SourceReferral {
        return with(clientModel) {
            // Each nullable client field is mapped only when it is present, so a null status,
            // social copy or detail status stays null and its mapper is never called.
            SourceReferral(
                firstName = firstName,
                lastInitial = lastInitial,
                message = message,
                status = status?.let {
                    referredUserStatusMapper.mapFromClient(it)
                },
                socialCopy = socialCopy?.let {
                    socialCopyMapper.mapFromClient(it)
                },
                detailStatus = detailStatus?.let {
                    referredDetailStatusMapper.mapFromClient(it)
                },
                promoType = promoType,
                cta = null
            )
        }
    }
}
