/*
 * Groups the header, icon URL, solicitor agreement, disclosure and call-to-action copy used for
 * referral registration.
 */
package com.velvomex.api.referral.model.registration

import com.velvomex.api.referral.model.SolicitorAgreement
import com.velvomex.api.referral.model.SourceReferral
import com.velvomex.api.referral.model.home.CtaCopy
import com.velvomex.api.referral.model.home.DisclosureRegistration
import com.velvomex.api.referral.model.home.HeaderTooltip
import com.velvomex.api.referral.model.home.SocialCopy
import java.net.URL

/**
 * Only socialCopy and sourceReferral are nullable, so callers must handle their absence, while
 * every other field is always present.
 */
data class ReferralRegistrationData(
    val header: HeaderTooltip,
    val socialCopy: SocialCopy?,
    val iconUrl: URL,
    val solicitorAgreement: SolicitorAgreement,
    val disclosure: DisclosureRegistration,
    val ctaCopy: CtaCopy,
    val sourceReferral: SourceReferral?
)
