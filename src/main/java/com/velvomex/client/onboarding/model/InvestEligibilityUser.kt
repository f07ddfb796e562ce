/*
 * Pairs a required BirthDate and Nationality, with equality, hashing and string form written out
 * by hand. Equality and hashing defer to each property's own equals and hashCode.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvestEligibilityUser(
    val birthdate: BirthDate,
    val nationality: Nationality
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestEligibilityUser) return false

        if (birthdate != other.birthdate) return false
        if (nationality != other.nationality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = birthdate.hashCode()
        result = 31 * result + nationality.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvestEligibilityUser(birthdate=$birthdate, nationality=$nationality)"
    }
}
