/*
 * Converts a client account address into the internal CheckingAccountAddress by copying the
 * primary flag, both address lines, city, state and postal code one to one, with no defaults or
 * checks.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountAddress as ClientAccountAddress
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddress

class AccountAddressMapper {
    fun toDomain(
        clientModel: ClientAccountAddress
    ): CheckingAccountAddress = CheckingAccountAddress(
        isPrimary = clientModel.isPrimary,
        addressLine1 = clientModel.addressLine1,
        addressLine2 = clientModel.addressLine2,
        city = clientModel.city,
        state = clientModel.state,
        postalCode = clientModel.postalCode
    )
}
