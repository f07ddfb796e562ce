/*
 * Maps ManageBankAccountPrimaryAction values from the client model to the same-named constant of
 * the banklink domain model, in that direction only.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction as DomainManageBankAccountPrimaryAction

class ManageBankAccountPrimaryActionMapper {

    /**
     * The when has no else branch, so a new client constant fails compilation until it is mapped;
     * UNKNOWN is matched explicitly, not used as a fallback.
     */
    fun toDomain(model: ManageBankAccountPrimaryAction): DomainManageBankAccountPrimaryAction =
        when (model) {
            ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> DomainManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK
            ManageBankAccountPrimaryAction.NONE -> DomainManageBankAccountPrimaryAction.NONE
            ManageBankAccountPrimaryAction.NEW_LINK -> DomainManageBankAccountPrimaryAction.NEW_LINK
            ManageBankAccountPrimaryAction.RE_LINK -> DomainManageBankAccountPrimaryAction.RE_LINK
            ManageBankAccountPrimaryAction.CONFIRM_MICROS -> DomainManageBankAccountPrimaryAction.CONFIRM_MICROS
            ManageBankAccountPrimaryAction.UNKNOWN -> DomainManageBankAccountPrimaryAction.UNKNOWN
        }

}
