/*
 * Chooses the next screen fragment in a registration flow that links a bank account and then makes
 * a first buy. Each step callback returns a new fragment and pushes one Boolean onto popStack
 * saying whether that screen may be popped by popUI. The starting screen depends on BankInfo. Bank
 * linking runs through bank selection, then either the Plaid login and account choice or the
 * micro-deposit form, then account confirmation. After that come the investment, buy, auto-stash
 * and bank-payment screens, ending at a loader.
 */
package com.velvomex.alnozo.signup;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.carddetails.CardDetailsFragment;
import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;

import java.util.ArrayList;
import java.util.Stack;

import javax.inject.Inject;

public class LinkBuyRegFlowUI extends RegFlowUI {

    private BankInfo bankInfo;
    /**
     * Holds one entry per fragment handed out, in order. True means popUI may remove that screen,
     * and false means it stays.
     */
    private Stack<Boolean> popStack;

    @Inject
    public LinkBuyRegFlowUI(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
        popStack = new Stack<Boolean>();
    }

    @Override
    public boolean popUI() {
        // When the top is true, it pops and returns true. When the top is false, it leaves the
        // entry and returns false, so every later call also returns false. For example, right
        // after onAccountSelected, popUI returns false until something else is pushed. Stack.peek
        // throws EmptyStackException on an empty stack, so at least one step method must run
        // before this.
        return popStack.peek() ? popStack.pop() : false;
    }

    @Override
    public Fragment getPrepareFragment() {
        popStack.push(true);
        // For example, a user who already has a bank account skips the link screens and starts at
        // the first-investment screen.
        return bankInfo.hasBankAccount()?
                FirstInvestmentFragment.newInstance(): LinkBankPropFragment.newInstance();
    }

    @Override
    public Fragment onLinkBankSelected() {
        popStack.push(true);
        return SelectBankFragment.newInstance(false, false, "Registration");
    }

    @Override
    public Fragment onPlaidSelected(String bankType, String bankName, boolean isRelink,
                                    String origin) {
        popStack.push(true);
        return BankLoginFragment.newInstance(bankType, bankName, isRelink, origin);
    }

    @Override
    public Fragment onMicroSelected(boolean isRelink, String origin) {
        popStack.push(true);
        return MicroDepositFormFragment.newInstance(isRelink, origin);
    }

    @Override
    public Fragment onPlaidLogin(ArrayList<Account> accounts, String bankName,
                                 boolean isRelink, String origin) {
        popStack.push(true);
        return ChooseBankAccountFragment.newInstance(accounts, bankName, isRelink, origin);
    }

    @Override
    public Fragment onAccountSelected(BankAccount account, boolean isMicroDeposit, boolean isRelink,
                                      String origin) {
        // Pushes false, so while the confirmation screen is on top, popUI refuses to pop it.
        popStack.push(false);
        return LinkedBankAccountConfirmFragment.newInstance(account, isMicroDeposit, isRelink, origin);
    }

    @Override
    public Fragment onAccountConfirmed() {
        popStack.push(true);
        return FirstInvestmentFragment.newInstance();
    }

    @Override
    public Fragment onInvestmentSelected(String stringId, String name) {
        popStack.push(true);
        return CardDetailsFragment.newInstance(stringId, name);
    }

    @Override
    public Fragment onBuy(String id, String name, String origin) {
        popStack.push(true);
        return BuyRegFragment.newInstance(id, name, origin);
    }

    @Override
    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        popStack.push(true);
        return BuyCreateAutoStashRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onAutoStashSelected(TransferModel transferModel) {
        popStack.push(true);
        return BuyWithBankRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onTransferStart(LoaderModel loaderModel) {
        // The loader screen also pushes false, so popUI returns false while a transfer is running.
        popStack.push(false);
        return LoaderFragment.newInstance(loaderModel);
    }
}
