/*
 * Supplies the fragment for each step of a registration flow that ends in a purchase. The flow
 * runs from picking a first investment, through the buy and auto-stash screens and optional bank
 * linking, to the transfer loader. Each callback pushes one flag onto popStack before it returns
 * its fragment, and popUI reads that stack to decide whether back navigation may undo a step.
 * bankInfo decides whether bank linking is needed. transferModel is captured in
 * onAutoStashSelected so that the buy screen reached after linking gets the same transfer.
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
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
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

/**
 * Deliver fragments for buy/prepare registration flow. This is to bridge registration
 * flow and buy flow. Provide flexibility to do navigation.
 *
 */

public class BuyLinkRegFlowUI extends RegFlowUI {

    /**
     * Injected bank state, read only in onAutoStashSelected to choose between going straight to
     * the bank buy screen and starting bank selection.
     */
    private BankInfo bankInfo;
    /**
     * Holds one flag for each fragment handed out, in order. True marks a step popUI may undo;
     * false marks a step that back navigation must not pop.
     */
    private Stack<Boolean> popStack;
    /**
     * Set by onAutoStashSelected and reused by onAccountSelected and onAccountConfirmed, so those
     * steps must come after it; until then it is null.
     */
    private TransferModel transferModel;

    @Inject
    public BuyLinkRegFlowUI(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
        popStack = new Stack<>();
    }

    @Override
    public boolean popUI() {
        // Pops only when the top flag is true. For example, after getPrepareFragment and
        // onInvestmentSelected the stack is [true, true], so popUI returns true and leaves [true].
        // Once onTransferStart has pushed false, popUI returns false and leaves the stack
        // unchanged, so every later call also returns false until a true is pushed.
        if (popStack.peek()) {
            return popStack.pop();
        }

        return false;
    }

    @Override
    public Fragment getPrepareFragment() {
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
        this.transferModel = transferModel;

        // With a linked bank the user goes straight to the bank buy screen. Otherwise bank
        // selection starts with both flags false and origin "Registration".
        return bankInfo.hasBankAccount() ? BuyWithBankRegFragment.newInstance(transferModel)
                : SelectBankFragment.newInstance(false, false, "Registration");
    }

    @Override
    public Fragment onPlaidSelected(String bankType, String bankName, boolean isRelink, String origin) {
        popStack.push(true);
        return BankLoginFragment.newInstance(bankType, bankName, isRelink, origin);
    }

    @Override
    public Fragment onMicroSelected(boolean isRelink, String origin) {
        popStack.push(true);
        return MicroDepositFormFragment.newInstance(isRelink, origin);
    }

    @Override
    public Fragment onPlaidLogin(ArrayList<Account> accounts, String bankName, boolean isRelink, String origin) {
        popStack.push(true);
        return ChooseBankAccountFragment.newInstance(accounts, bankName, isRelink, origin);
    }

    @Override
    public Fragment onAccountSelected(BankAccount account, boolean isMicroDeposit, boolean isRelink, String origin) {
        // This step and the two below push false, so from here on popUI refuses to pop.
        popStack.push(false);
        // Micro-deposit accounts get a confirmation screen first; other accounts go directly to
        // the bank buy screen with the stored transferModel.
        return isMicroDeposit
                ? MicroLinkAccountConfirmFragment.newInstance()
                : BuyWithBankRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onAccountConfirmed() {
        popStack.push(false);
        return BuyWithBankRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onTransferStart(LoaderModel loaderModel) {
        popStack.push(false);
        return LoaderFragment.newInstance(loaderModel);
    }

}
