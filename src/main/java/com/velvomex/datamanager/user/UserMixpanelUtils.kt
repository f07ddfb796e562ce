package com.velvomex.datamanager.user

import com.velvomex.internal.models.PermanentResidentStatus
import com.velvomex.internal.models.Profile
import java.time.LocalDate
import java.time.Period

class UserMixpanelUtils {

    /**
     * Counts completed years up to today. One day before the 36th birthday this is still 35.
     */
    private fun calculateAge(birthDate: LocalDate) =
        Period.between(birthDate, LocalDate.now()).years

    /**
     * 18-35, 36-50, 51-75, 75+
     */
    fun getAgeRange(birthDate: LocalDate): String {
        val age = calculateAge(birthDate)

        return when {
            // There is no lower bound, so any age up to 35 maps to "18-35". Exactly 75 maps to
            // "51-75".
            age <= 35 -> "18-35"
            age <= 50 -> "36-50"
            age <= 75 -> "51-75"
            else -> "75+"
        }
    }

    /**
     * If the citizenship is GreenCard, Citizen, or VisaHolder, and the consumer provided their SSN,
     * then return whichever of those three value is applicable. If the conditions are not met,
     * return Other.
     */
    fun getCitizenshipType(profile: Profile): String {
        val citizenshipCountry = profile.citizenshipCountry

        // only return one of the three values if all the criteria are met, otherwise skip and return Other
        if (!citizenshipCountry.isNullOrEmpty() && !profile.encryptedSsn.isNullOrEmpty()) {
            // The match ignores case, so "usa" counts. For US citizens the permanent resident
            // status is never consulted.
            val isUs = citizenshipCountry.equals("USA", true)

            if (isUs) {
                return "Citizen"
            } else if (profile.permanentResidentStatus != null) {
                if (profile.permanentResidentStatus == PermanentResidentStatus.YES) {
                    return "GreenCard"
                } else if (profile.permanentResidentStatus == PermanentResidentStatus.NO) {
                    // A NO status without both visa fields falls through to "Other", as does any
                    // status other than YES or NO.
                    if (!profile.visaType.isNullOrEmpty() && !profile.visaExpirationDate.isNullOrEmpty()) {
                        return "VisaHolder"
                    }
                }
            }
        }

        return "Other"
    }

    companion object
}
