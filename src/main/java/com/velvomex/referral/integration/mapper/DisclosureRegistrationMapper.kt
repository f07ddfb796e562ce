/*
 * Copies summary, full and cta from a client DisclosureRegistration into the API home-model
 * DisclosureRegistration. ReferralRegistrationDataMapper uses it to build the registration
 * disclosure.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.home.DisclosureRegistration
import com.velvomex.client.referral.model.DisclosureRegistration as ClientDisclosureRegistration

class DisclosureRegistrationMapper {
    fun mapFromClient(
        clientModel: ClientDisclosureRegistration
    ): DisclosureRegistration {
        return DisclosureRegistration(
            summary = clientModel.summary,
            full = clientModel.full,
            cta = clientModel.cta
        )
    }
}
