/*
 * Holds at most one linked external bank account, with access guarded by the instance lock, and
 * works out the connection state and an analytics label from that account's flags. setBankAccount
 * stores the account, records a BankApproval user property through the Mixpanel logger, and then
 * emits the account on a PublishSubject. Subscribers from getAccountObservable therefore get only
 * later sets and no replay. Clearing, refresh and bundle restore change the field without logging
 * or emitting anything.
 */
package com.velvomex.datamanager.account.externalbank

import android.os.Bundle
import arrow.core.Option
import com.velvomex.datamanager.Refreshable
import com.velvomex.internal.models.BankAccount2
import com.velvomex.internal.models.BankAccountState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ExternalBankAccountStore(private val mixpanelLogger: MixpanelLogger) : BundleSavable, Refreshable {
    private var bankAccount: BankAccount2? = null

    override val key: String
        get() = BANK_INFO_KEY

    override fun restoreFromBundle(bundle: Bundle) {
        bankAccount = bundle.getParcelable(BANK_ACCOUNT_KEY)
    }

    override fun refresh() {
        clearBankAccount()
    }

    @Synchronized
    fun clearBankAccount() {
        bankAccount = null
    }

    @Synchronized
    fun isConnected(): Boolean {
        return bankAccount != null
    }

    /** Whether an external bank is linked, under the name the onboarding screens read. */
    val isExternalBankLinked: Boolean get() = isConnected()

    override fun toBundle(): Bundle = Bundle().apply {
        putParcelable(BANK_ACCOUNT_KEY, bankAccount)
    }

    companion object {
        private val BANK_ACCOUNT_KEY: String = StateKeys.createStateKey("bank_account", ExternalBankAccountStore::class.java)

        private val BANK_INFO_KEY: String = StateKeys.createStateKey("bank_info", ExternalBankAccountStore::class.java)
    }

    @Synchronized
    fun isActive(): Boolean {
        val bankAccountState = getAccountState()
        // PENDING_MICRODEPOSIT counts as active, but DISCONNECTED and NO_ACCOUNT do not.
        return bankAccountState == BankAccountState.CONNECTED || bankAccountState == BankAccountState.PENDING_MICRODEPOSIT
    }

    @Synchronized
    fun isNotConnected(): Boolean {
        return !isConnected()
    }

    @Synchronized
    fun isAlertState(): Boolean {
        return BankAccountState.ALERT_STATES.contains(getAccountState())
    }

    private val accountSubject: PublishSubject<Option<BankAccount2>> = PublishSubject.create()

    @Synchronized
    public fun getBankAccount(): BankAccount2? {
        return bankAccount
    }

    public fun getAccountObservable(): Observable<Option<BankAccount2>> {
        return accountSubject
    }

    @Synchronized
    fun getAccountState(): BankAccountState {
        // The checks run in priority order. Action required wins, so an account flagged both
        // action-required and micro-deposit reads as DISCONNECTED. PENDING_MICRODEPOSIT needs both
        // isMicroDeposit and isAasmStateInSet, and any other stored account is CONNECTED.
        return if (bankAccount == null) {
            BankAccountState.NO_ACCOUNT
        } else if (bankAccount!!.isActionRequired) {
            BankAccountState.DISCONNECTED
        } else if (bankAccount!!.isMicroDeposit && bankAccount!!.isAasmStateInSet) {
            BankAccountState.PENDING_MICRODEPOSIT
        } else {
            BankAccountState.CONNECTED
        }
    }

    @Synchronized
    fun setBankAccount(bankAccount: BankAccount2) {
        this.bankAccount = bankAccount
        mixpanelLogger.setUserProperty(
            "BankApproval",
            approvalLabel(bankAccount)
        )
        accountSubject.onNext(arrow.core.Some(bankAccount))
    }

    /**
     * The flags are checked in a different order from getAccountState. isAasmStateInSet alone
     * gives "Pending" even without a micro-deposit, and an account with no matching flag falls
     * through to "Plaid".
     */
    fun approvalLabel(ba: BankAccount2?): String {
        if (ba == null) return "None"
        return when {
            ba.isActionRequired -> "Disconnected"
            ba.isAasmStateInSet -> "Pending"
            ba.isMicroDeposit -> "MicroDeposit"
            ba.isQuovo -> "Quovo"
            ba.isPlaid -> "Plaid"
            ba.isInternalBank -> "InternalBank"
            else -> "Plaid"
        }
    }

    fun resolveBankName(defaultValue: String?): String {
        val account = getBankAccount()
        // When no account is stored, defaultValue must be non-null, or the !! throws
        // NullPointerException. The same rule holds for resolveMaskedAccountNumber.
        return if (account != null) account.bankName else defaultValue!!
    }

    fun resolveMaskedAccountNumber(defaultValue: String?): String {
        val account = getBankAccount()
        return if (account != null) account.maskedAccountNumber else defaultValue!!
    }
}
