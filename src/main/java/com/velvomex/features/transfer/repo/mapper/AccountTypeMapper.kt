/*
 * Maps each client account-type constant to the domain constant of the same name, client to domain
 * only. The when has no else branch, so a new client constant needs a branch here before the code
 * compiles.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.client.transferrouter.model.AccountType as ClientAccountType

class AccountTypeMapper {
    fun toDomain(model: ClientAccountType) = when (model) {
        ClientAccountType.EXTERNAL -> AccountType.EXTERNAL
        ClientAccountType.STASH -> AccountType.STASH
    }
}
