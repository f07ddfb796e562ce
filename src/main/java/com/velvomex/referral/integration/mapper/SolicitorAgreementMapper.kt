/*
 * Converts a client solicitor agreement into the API model by copying the acceptance flag and URL
 * unchanged.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.SolicitorAgreement
import com.velvomex.client.referral.model.SolicitorAgreement as ClientReferralSolicitorAgreement

class SolicitorAgreementMapper {

    fun map(
        clientModel: ClientReferralSolicitorAgreement
    ): SolicitorAgreement = with(clientModel) {
        SolicitorAgreement(isAccepted = isAccepted, url = url)
    }
}
