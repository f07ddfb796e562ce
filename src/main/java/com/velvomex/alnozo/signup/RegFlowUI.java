package com.velvomex.alnozo.signup;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.transactions.TransferModel;

import java.util.ArrayList;

/**
 * Defines a UI flow during signup.
 *
 */
public abstract class RegFlowUI {

    /**
     * Called when the user selects a bank.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onPlaidSelected(String bankType,
                                    String bankName,
                                    boolean isRelink,
                                    String origin) {
        // Every step returns null by default, which means nothing is pushed for that event. A
        // subclass overrides only the steps its flow uses; popUI is the one step every flow must
        // define.
        return null;
    }

    /**
     * Called when the user selects micro deposit.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onMicroSelected(boolean isRelink, String origin) {
        return null;
    }

    /**
     * Called when the user logs into plaid.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onPlaidLogin(ArrayList<Account> accounts,
                                 String bankName,
                                 boolean isRelink,
                                 String origin) {
        return null;
    }

    /**
     * Called when an account is selected from plaid
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onAccountSelected(BankAccount account,
                                      boolean isMicroDeposit,
                                      boolean isRelink,
                                      String origin) {
        return null;
    }

    /**
     * Called when the account has been confirmed.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onAccountConfirmed() {
        // This step takes no arguments, so a flow that needs account details here must keep them
        // from an earlier step such as onAccountSelected.
        return null;
    }

    /**
     * Called when the user has chosen the transfer amount.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        return null;
    }

    /**
     * Called when the user selects to auto-stash.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onAutoStashSelected(TransferModel transferModel) {
        return null;
    }

    /**
     * Called when the transfer starts.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onTransferStart(LoaderModel loaderModel) {
        return null;
    }

    /**
     * Called when the link bank button is selected.
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onLinkBankSelected() {
        return null;
    }

    /**
     * Called when an investment is bought
     * @return the fragment if it should be pushed onto the UI stack
     */
    public Fragment onBuy(String id, String name, String origin) {
        return null;
    }


    /**
     * Called when the investment is selected
     */
    public Fragment onInvestmentSelected(String stringId, String name) {
        // Unlike onBuy, this step receives no origin, so a flow cannot tell here where the
        // selection came from.
        return null;
    }

    /**
     * Called to start UI in cases so we already know the first step
     */
    public Fragment getPrepareFragment() {
        // Null here means the flow has no known first step, and nothing is shown before the first
        // event.
        return null;
    }

    /**
     * Called when the current UI should finish.
     * @return true if this flow is done.
     */
    public abstract boolean popUI();
}
