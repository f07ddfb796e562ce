/*
 * Maps ManageBankAccountState constants from the client model to the same-named banklink domain
 * constants, one to one and from client to domain only.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.ManageBankAccountState
import com.velvomex.client.banklink.model.response.ManageBankAccountState as DomainManageBankAccountState

class ManageBankAccountStateMapper {

    /**
     * Seven states are listed, UNKNOWN included; the when has no else, so compilation fails if a
     * client state is added without a domain match.
     */
    fun toDomain(model: ManageBankAccountState): DomainManageBankAccountState =
        when (model) {
            ManageBankAccountState.PENDING -> DomainManageBankAccountState.PENDING
            ManageBankAccountState.QUEUED_FOR_APEX -> DomainManageBankAccountState.QUEUED_FOR_APEX
            ManageBankAccountState.APPROVED -> DomainManageBankAccountState.APPROVED
            ManageBankAccountState.CANCELED -> DomainManageBankAccountState.CANCELED
            ManageBankAccountState.FAILED -> DomainManageBankAccountState.FAILED
            ManageBankAccountState.SEVERED -> DomainManageBankAccountState.SEVERED
            ManageBankAccountState.UNKNOWN -> DomainManageBankAccountState.UNKNOWN
        }

}
