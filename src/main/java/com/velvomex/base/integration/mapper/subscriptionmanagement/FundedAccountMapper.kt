/*
 * Translates the client FundedAccount enum in ProductTypes to the API one by matching constants of
 * the same name.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.client.subscriptionmanagement.model.ProductTypes as ClientProductTypes

class FundedAccountMapper {
    fun toDomain(clientModel: ClientProductTypes.FundedAccount): ProductTypes.FundedAccount {
        // The when covers the three client constants without an else, so a new client constant
        // stops compilation until it is mapped here.
        return when (clientModel) {
            ClientProductTypes.FundedAccount.IRA,
            -> ProductTypes.FundedAccount.IRA

            ClientProductTypes.FundedAccount.PersonalBrokerage,
            -> ProductTypes.FundedAccount.PersonalBrokerage

            ClientProductTypes.FundedAccount.RoboBrokerage,
            -> ProductTypes.FundedAccount.RoboBrokerage
        }
    }
}
