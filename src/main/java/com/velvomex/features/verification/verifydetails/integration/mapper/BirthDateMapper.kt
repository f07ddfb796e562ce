/*
 * Converts a domain birth date into the client model's birth date by copying year, month and day
 * one to one.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.customers.model.identities.IdentityBirthDate
import com.velvomex.features.verification.verifydetails.domain.model.IdentityBirthDate2

internal class BirthDateMapper {
    /**
     * No range or calendar check happens here, so whatever the domain object holds is passed on
     * unchanged.
     */
    fun mapBirthDate(domainBirthDate: IdentityBirthDate2): IdentityBirthDate = IdentityBirthDate(
        year = domainBirthDate.year,
        month = domainBirthDate.month,
        day = domainBirthDate.day,
    )
}
