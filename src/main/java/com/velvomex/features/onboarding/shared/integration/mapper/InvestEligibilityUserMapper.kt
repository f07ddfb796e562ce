/*
 * Converts an invest-eligibility user in both directions between the client and domain models. The
 * birth date goes through BirthDateMapper and the nationality through NationalityMapper, and the
 * two methods mirror each other.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.InvestEligibilityUser
import com.velvomex.client.onboarding.model.InvestEligibilityUser as ClientInvestEligibilityUser

class InvestEligibilityUserMapper(
    private val nationalityMapper: NationalityMapper,
    private val birthDateMapper: BirthDateMapper
) {

    /**
     * The constructor arguments are positional, so the birth date has to stay first and the
     * nationality second; toClient depends on the same order.
     */
    fun toDomain(investEligibilityUser: ClientInvestEligibilityUser): InvestEligibilityUser =
        InvestEligibilityUser(
            birthDateMapper.toDomain(investEligibilityUser.birthdate),
            nationalityMapper.toDomain(investEligibilityUser.nationality)
        )

    fun toClient(domainInvestEligibilityUser: InvestEligibilityUser): ClientInvestEligibilityUser =
        ClientInvestEligibilityUser(
            birthDateMapper.toClient(domainInvestEligibilityUser.birthdate),
            nationalityMapper.toClient(domainInvestEligibilityUser.nationality)
        )
}
