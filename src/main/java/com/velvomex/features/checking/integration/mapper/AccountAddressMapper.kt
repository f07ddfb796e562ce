package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountAddress as ClientAccountAddress
import com.velvomex.internal.models.CheckingAccount.Address as CheckingAccountAddress

internal class AccountAddressMapper {
    /**
     * Copies each field into the checking account Address. No value is normalised or validated
     * here.
     */
    fun toDomain(
        clientModel: ClientAccountAddress
    ): CheckingAccountAddress = CheckingAccountAddress(
        streetAddress = clientModel.streetAddress,
        city = clientModel.city,
        state = clientModel.state,
        zipCode = clientModel.zipCode,
        country = clientModel.country,
        unit = clientModel.unit
    )
}
