/*
 * Builds the domain Profile from the shared monolith client Profile, copying most fields directly
 * and mapping the permanent-resident status through its mapper.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.internal.models.Profile
import com.velvomex.client.monolith.shared.model.Profile as ClientProfile

public class ProfileMapper(
    private val permanentResidentStatusMapper: PermanentResidentStatusMapper,
) {

    /**
     * A null permanentResidentStatus stays null without calling the mapper; homeStreetAddress is
     * copied into a new list with the same lines in the same order.
     */
    public fun toDomain(clientModel: ClientProfile): Profile = Profile(
        id = clientModel.id,
        dateOfBirth = clientModel.dateOfBirth,
        encryptedSsn = clientModel.encryptedSsn,
        citizenshipCountry = clientModel.citizenshipCountry,
        birthCountry = clientModel.birthCountry,
        permanentResidentStatus = clientModel.permanentResidentStatus?.let(permanentResidentStatusMapper::toDomain),
        visaType = clientModel.visaType,
        visaExpirationDate = clientModel.visaExpirationDate,
        homeStreetAddress = clientModel.homeStreetAddress.map { it },
        homeCity = clientModel.homeCity,
        homeState = clientModel.homeState,
        homePostalCode = clientModel.homePostalCode,
        homeCountry = clientModel.homeCountry,
        phoneNumber = clientModel.phoneNumber,
        phoneNumberType = clientModel.phoneNumberType,
        avatarUrl = clientModel.avatarUrl,
    )
}
