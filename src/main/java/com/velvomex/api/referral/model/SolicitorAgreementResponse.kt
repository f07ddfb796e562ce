/*
 * Pairs a SolicitorAgreement with the SocialCopy returned alongside it.
 */
package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.home.SocialCopy

data class SolicitorAgreementResponse(
    val solicitorAgreement: SolicitorAgreement,
    val socialCopy: SocialCopy
)
