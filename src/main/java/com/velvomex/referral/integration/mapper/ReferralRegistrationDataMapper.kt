/*
 * Assembles the API ReferralRegistrationData from the client registration payload. The header goes
 * through HeaderTooltipMapper, which uses the non-V2 tooltip mapper, unlike the home data V2 path.
 * socialCopy and sourceReferral are optional and stay null when absent. The icon URL is copied as
 * is, and every other part goes through its own mapper.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.registration.ReferralRegistrationData
import com.velvomex.client.referral.model.ReferralRegistrationData as ClientReferralRegistrationData

class ReferralRegistrationDataMapper(
    private val headerTooltipMapper: HeaderTooltipMapper,
    private val socialCopyMapper: SocialCopyMapper,
    private val solicitorAgreementMapper: SolicitorAgreementMapper,
    private val disclosureRegistrationMapper: DisclosureRegistrationMapper,
    private val ctaCopyMapper: CtaCopyMapper,
    private val sourceReferralMapper: SourceReferralMapper2
) {
    fun mapFromClient(
        clientModel: ClientReferralRegistrationData
    ): ReferralRegistrationData {
        return ReferralRegistrationData(
            header = headerTooltipMapper.mapFromClient(clientModel.header),
            socialCopy = clientModel.socialCopy?.let {
                socialCopyMapper.mapFromClient(it)
            },
            iconUrl = clientModel.iconUrl,
            solicitorAgreement = solicitorAgreementMapper.map(clientModel.solicitorAgreement),
            disclosure = disclosureRegistrationMapper.mapFromClient(clientModel.disclosure),
            ctaCopy = ctaCopyMapper.mapFromClient(clientModel.ctaCopy),
            sourceReferral = clientModel.sourceReferral?.let {
                // Uses the same SourceReferralMapper2 as the management data mapper.
                sourceReferralMapper.map(it)
            }
        )
    }
}
