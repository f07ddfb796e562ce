/*
 * Converts the client Profile into the internal Profile2, copying identity, birth, visa, home
 * address, phone and avatar fields as they are.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.Profile
import com.velvomex.internal.models.Profile2

/**
 * The resident-status mapper is the only translation used here.
 */
class ProfileMapper(
    private val permanentResidentStatusMapper: PermanentResidentStatusMapper
) {

    fun map(clientModel: Profile) = Profile2(
        id = clientModel.id,
        dateOfBirth = clientModel.dateOfBirth,
        encryptedSsn = clientModel.encryptedSsn,
        citizenshipCountry = clientModel.citizenshipCountry,
        birthCountry = clientModel.birthCountry,
        permanentResidentStatus = clientModel.permanentResidentStatus?.let {
            // Runs only when the client status is non-null; a missing status stays null in
            // Profile2 instead of being given a default.
            permanentResidentStatusMapper.map(
                it
            )
        },
        visaType = clientModel.visaType,
        visaExpirationDate = clientModel.visaExpirationDate,
        homeStreetAddress = clientModel.homeStreetAddress,
        homeCity = clientModel.homeCity,
        homeState = clientModel.homeState,
        homePostalCode = clientModel.homePostalCode,
        homeCountry = clientModel.homeCountry,
        phoneNumber = clientModel.phoneNumber,
        phoneNumberType = clientModel.phoneNumberType,
        avatarUrl = clientModel.avatarUrl
    )
}
