/*
 * Keeps the one shared bank account and the connection state derived from it, with every access
 * synchronized on the instance. onBankAccountUpdated stores or merges the account, recomputes the
 * state and then registers an analytics attribute, while the query methods only read the cached
 * state.
 */
package com.velvomex.alnozo.model;

import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.analytics.MixpanelUtils;
import com.velvomex.alnozo.api.model.BankAccountState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankInfo {

    private BankAccount bankAccount;
    private BankAccountState bankAccountState;

    @Inject
    MixpanelLogger mixpanelLogger;

    @Inject
    public BankInfo() {
    }

    public synchronized BankAccount getBankAccount() {
        return bankAccount;
    }

    public synchronized BankAccountState getBankAccountState() {
        return bankAccountState;
    }

    public synchronized void onBankAccountUpdated(BankAccount bankAccount) {
        // Merging into the existing object keeps references already returned by getBankAccount
        // current; a null argument clears the account and leads to NO_ACCOUNT.
        if(this.bankAccount!=null && bankAccount!=null) {
            this.bankAccount.updateFields(bankAccount);
        } else {
            this.bankAccount = bankAccount;
        }
        updateBankAccountState();
        mixpanelLogger.registerSuperAttribute("BankApproval", MixpanelUtils.getBankApproval(bankAccount));
    }

    public synchronized boolean isBankStatusAlert() {
        return BankAccountState.ALERT_STATES.contains(bankAccountState);
    }

    public synchronized boolean hasBankAccount() {
        return (bankAccountState == BankAccountState.CONNECTED) || (bankAccountState == BankAccountState.PENDING_MICRODEPOSIT);
    }

    public synchronized boolean relinkNeeded() {
        // DISCONNECTED is only assigned while bankAccount is non-null, so this dereference never
        // sees null.
        return (bankAccountState == BankAccountState.DISCONNECTED) && !bankAccount.isMicroDeposit();
    }

    private synchronized void updateBankAccountState() {
        // Starts from CONNECTED and lets later checks override it; disconnection is tested last so
        // it wins, for example a pending micro-deposit account with action_required true ends as
        // DISCONNECTED.
        bankAccountState = BankAccountState.CONNECTED;
        if (bankAccount == null) {
            bankAccountState = BankAccountState.NO_ACCOUNT;
        } else {
            if (bankAccount.isMicroDeposit() && bankAccount.isPending()) {
                bankAccountState = BankAccountState.PENDING_MICRODEPOSIT;
            }

            if (bankAccount.isDisconnected()) {
                bankAccountState = BankAccountState.DISCONNECTED;
            }
        }
    }
}
