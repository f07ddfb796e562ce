/*
 * Converts nationality data in both directions between the client and domain models. Citizenship
 * country, birth country and permanent-resident status are copied directly, and the visa is
 * rebuilt in the target model's own Visa type.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.Nationality
import com.velvomex.features.onboarding.shared.model.user.Visa
import com.velvomex.client.onboarding.model.Nationality as ClientNationality
import com.velvomex.client.onboarding.model.Visa as ClientVisa

class NationalityMapper {

    /**
     * The visa is optional: a null client visa stays null, and otherwise its type and expiration
     * date are copied into a domain Visa. toClient handles it the same way in the other direction.
     */
    fun toDomain(nationality: ClientNationality): Nationality =
        Nationality(
            citizenshipCountry = nationality.citizenshipCountry,
            birthCountry = nationality.birthCountry,
            permanentResident = nationality.permanentResident,
            visa = nationality.visa?.let { Visa(it.type, it.expirationDate) }
        )

    fun toClient(domainNationality: Nationality): ClientNationality =
        ClientNationality(
            citizenshipCountry = domainNationality.citizenshipCountry,
            birthCountry = domainNationality.birthCountry,
            permanentResident = domainNationality.permanentResident,
            visa = domainNationality.visa?.let { ClientVisa(it.type, it.expirationDate) }
        )
}
