/*
 * Maps each banklink account type to the same-named externalaccounts constant.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.AccountType as DomainAccountType
import com.velvomex.client.externalaccounts.model.AccountType

class AccountTypeMapper {
    fun map(domainModel: DomainAccountType) =
        when (domainModel) {
            DomainAccountType.CHECKING -> AccountType.CHECKING
            DomainAccountType.SAVINGS -> AccountType.SAVINGS
        }
}
