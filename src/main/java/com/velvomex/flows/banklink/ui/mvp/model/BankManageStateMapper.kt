/*
 * Converts the primary action from a manage-bank-account response into the state that
 * BankManageEventFactory uses for analytics events. The class keeps no state and has a single
 * mapping method, so any instance gives the same results.
 */
package com.velvomex.flows.banklink.ui.mvp.model

import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.CONFIRM_MICROS
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.NEW_LINK
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.NONE
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.RE_LINK
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction.UNKNOWN
import com.velvomex.mobile.shared.analytics.mixpanel.bankmanage.BankManageEventFactory

/**
 * Maps [ManageBankAccountPrimaryAction] to [BankManageEventFactory.State] - event
 * factory model state
 */
internal class BankManageStateMapper {
    /**
     * The when is an expression over the enum with no else branch. Adding a constant to
     * ManageBankAccountPrimaryAction therefore fails compilation here until it is mapped.
     */
    fun toBankManageState(action: ManageBankAccountPrimaryAction) =
        when (action) {
            // Both relink actions collapse into one Relink state, so events built from this state
            // cannot tell the two apart.
            RE_LINK,
            MIGRATE_TO_PLAID_LINK,
            -> BankManageEventFactory.State.Relink

            NEW_LINK -> BankManageEventFactory.State.NoAccount
            CONFIRM_MICROS -> BankManageEventFactory.State.PendingMicros
            NONE -> BankManageEventFactory.State.Connected
            // UNKNOWN is reported exactly like NEW_LINK, as NoAccount.
            UNKNOWN -> BankManageEventFactory.State.NoAccount
        }
}
