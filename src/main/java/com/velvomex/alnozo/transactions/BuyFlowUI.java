/*
 * Base for the buy flow's screen routing: each method receives the data from the step just
 * finished and returns the Fragment to show next. Every default returns null, so a subclass
 * overrides only the steps its flow uses. A caller that reaches a step the active flow doesn't
 * override gets null back.
 */
package com.velvomex.alnozo.transactions;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;

import java.util.ArrayList;

public abstract class BuyFlowUI {

    /**
     * Entry step of the flow, returning the first buy screen for the given share code and details.
     */
    public Fragment getPrepareFragment(String shareCode, String shareDetails, String origin) {
        return null;
    }

    public Fragment onPlaidSelected(String shareCode, String shareDetails, boolean relinkGoals, String origin) {
        return null;
    }

    public Fragment onMicroSelected(boolean relinkGoals, String origin) {
        return null;
    }

    public Fragment onPlaidLogin(ArrayList<Account> accounts, String bankName, boolean relinkGoals, String origin) {
        return null;
    }

    public Fragment onAccountSelected(BankAccount account, boolean isMicroDeposit, boolean relinkGoals, String origin) {
        return null;
    }

    public Fragment onAccountConfirmed() {
        return null;
    }

    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        return null;
    }

    public Fragment onAutoStashSelected(TransferModel transferModel) {
        return null;
    }

    public Fragment onTransferStart(LoaderModel loaderModel) {
        return null;
    }
}
