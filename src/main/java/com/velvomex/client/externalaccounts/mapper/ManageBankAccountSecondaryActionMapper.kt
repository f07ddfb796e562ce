/*
 * Maps each ManageBankAccountSecondaryAction constant from the client model to the same-named
 * banklink domain constant, from client to domain only.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.ManageBankAccountSecondaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountSecondaryAction as DomainManageBankAccountSecondaryAction

class ManageBankAccountSecondaryActionMapper {

    /**
     * Only three constants are handled and there is no UNKNOWN case; the else-free when stops
     * compiling if a client constant is added without a mapping.
     */
    fun toDomain(model: ManageBankAccountSecondaryAction): DomainManageBankAccountSecondaryAction =
        when (model) {
            ManageBankAccountSecondaryAction.CHANGE_BANK -> DomainManageBankAccountSecondaryAction.CHANGE_BANK
            ManageBankAccountSecondaryAction.NEED_HELP -> DomainManageBankAccountSecondaryAction.NEED_HELP
            ManageBankAccountSecondaryAction.UPGRADE -> DomainManageBankAccountSecondaryAction.UPGRADE
        }

}
