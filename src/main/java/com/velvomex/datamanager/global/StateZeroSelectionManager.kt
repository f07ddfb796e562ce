package com.velvomex.datamanager.global

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore

/**
 * Answers for the state-zero selection, where a user who has not linked a bank chooses the invest
 * accounts to open. It is on once onboarding reported the user's invest options, and a choice is
 * still needed until those options are complete.
 */
class StateZeroSelectionManager(
    private val investHolder: StateZeroInvestHolder,
    private val bankInfo: ExternalBankAccountStore,
) {
    fun isEnabled(): Boolean = investHolder.investOptions != null

    val isSelectionNeeded: Boolean get() = isEnabled() && !investHolder.isComplete

    /** The primary home variant is the one for users whose option is not the robo account. */
    fun isPrimaryVariant(): Boolean = !investHolder.isRoboPersonalBrokerage

    fun isPaymentMethodLinked(): Boolean = bankInfo.isConnected()
}
