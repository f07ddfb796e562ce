package com.velvomex.features.onboarding.signup.citizenship.factory

import com.velvomex.features.onboarding.shared.model.user.BirthDate
import com.velvomex.features.onboarding.shared.model.user.InvestEligibilityUser
import com.velvomex.features.onboarding.shared.model.user.Nationality
import com.velvomex.features.onboarding.shared.model.user.Visa
import java.time.LocalDate

class InvestEligibilityUserFactory {
    /**
     * Create a invest eligibility user according to given parameters.
     *
     * @param dateOfBirth User date of birth.
     * @param citizenshipCountry User country of citizenship.
     * @param residencyCountry User country of residency, if any.
     * @param isPermanentResident Boolean representing if the user is green card holder.
     * @param visa User visa. Maybe null if empty.
     * @return InvestEligibilityUser representing investing eligibility user.
     */
    fun createInvestEligibilityUser(
        dateOfBirth: LocalDate,
        citizenshipCountry: String,
        residencyCountry: String?,
        isPermanentResident: Boolean,
        visa: Visa?
    ): InvestEligibilityUser {
        // residencyCountry and visa are passed through as given and may be null.
        // isPermanentResident becomes isPermanentlyResident.
        return InvestEligibilityUser(
            birthdate = BirthDate(dateOfBirth),
            nationality = Nationality(
                citizenshipCountry = citizenshipCountry,
                birthCountry = residencyCountry,
                permanentResident = isPermanentResident,
                visa = visa
            )
        )
    }

    /**
     * Function that creates a user visa instance
     *
     * @param visaType Type of visa.
     * @param expirationDate Visa expiration date.
     * @return Visa, or null if the type is empty or the expiration date is missing.
     */
    fun createVisa(
        visaType: String?,
        expirationDate: LocalDate?
    ): Visa? {
        // A visa needs both parts. A null or empty type, or a missing date, gives null, so a type
        // without a date is dropped.
        return if (visaType.isNullOrEmpty() || expirationDate == null) {
            null
        } else {
            Visa(type = visaType, expirationDate = expirationDate)
        }
    }
}
