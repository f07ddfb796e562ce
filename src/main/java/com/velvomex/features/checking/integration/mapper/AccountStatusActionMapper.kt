package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountStatusAction as ClientAccountStatusActionModel
import com.velvomex.features.checking.integration.model.home.AccountStatusAction

/**
 * A mapper of client models to [AccountStatusAction] domain intents.
 */
public class AccountStatusActionMapper {
    /**
     * Translates the transport-layer [ClientAccountStatusActionModel] contract into the internal [AccountStatusAction] domain
     * intent. The client unknown action maps to [AccountStatusAction.UNKNOWN].
     */
    public fun mapAccountStatusAction(model: ClientAccountStatusActionModel): AccountStatusAction =
        when (model) {
            // No else branch: a new client action must be added here before this compiles, so no
            // action can reach the domain unmapped.
            ClientAccountStatusActionModel.CONTACT_SUPPORT -> AccountStatusAction.CONTACT_SUPPORT
            ClientAccountStatusActionModel.TRANSFER_IN -> AccountStatusAction.TRANSFER_IN
            ClientAccountStatusActionModel.UNKNOWN -> AccountStatusAction.UNKNOWN
        }
}
