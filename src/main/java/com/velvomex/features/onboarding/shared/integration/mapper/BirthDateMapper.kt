/*
 * Converts birth dates in both directions between the client and domain models by copying the
 * single date value unchanged.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.BirthDate
import com.velvomex.client.onboarding.model.BirthDate as ClientBirthDate

class BirthDateMapper {
    fun toDomain(birthDate: ClientBirthDate): BirthDate = BirthDate(birthDate.date)

    fun toClient(domainBirthDate: BirthDate): ClientBirthDate =
        ClientBirthDate(domainBirthDate.date)
}
