/*
 * Converts the banklink domain account number into the externalaccounts model by rewrapping its
 * value unchanged.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.AccountNumber as DomainAccountNumber
import com.velvomex.client.externalaccounts.model.AccountNumber

class AccountNumberMapper {
    fun map(domainModel: DomainAccountNumber) = AccountNumber(domainModel.value)
}
