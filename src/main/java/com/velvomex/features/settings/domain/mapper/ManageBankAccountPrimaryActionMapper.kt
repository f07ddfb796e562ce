/*
 * Translates the bank-link client's primary action into the settings domain action, one case per
 * client constant.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction as ClientPrimaryAction
import com.velvomex.features.settings.domain.model.ManageBankAccountPrimaryAction

/**
 * Maps [ClientPrimaryAction] to the domain [ManageBankAccountPrimaryAction].
 */
class ManageBankAccountPrimaryActionMapper {
    fun toPrimaryAction(
        clientModel: ClientPrimaryAction
    ): ManageBankAccountPrimaryAction {
        // NONE and UNKNOWN are kept as separate domain values. There is no else branch, so a new
        // client constant fails compilation until it is mapped here.
        return when (clientModel) {
            ClientPrimaryAction.MIGRATE_TO_PLAID_LINK -> ManageBankAccountPrimaryAction.CONFIRM_MICROS
            ClientPrimaryAction.NONE -> ManageBankAccountPrimaryAction.NONE
            ClientPrimaryAction.NEW_LINK -> ManageBankAccountPrimaryAction.NEW_LINK
            ClientPrimaryAction.RE_LINK -> ManageBankAccountPrimaryAction.RE_LINK
            ClientPrimaryAction.CONFIRM_MICROS -> ManageBankAccountPrimaryAction.CONFIRM_MICROS
            ClientPrimaryAction.UNKNOWN -> ManageBankAccountPrimaryAction.UNKNOWN
        }
    }
}
