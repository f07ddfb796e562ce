/*
 * Routes the buy flow after sign-up and, when no bank account is linked, detours through bank
 * linking before returning to the purchase. The amount and auto-stash steps store the
 * TransferModel in a field before opening bank selection. The linking callbacks later read that
 * field to show the purchase screen. getPrepareFragment has to run first so that origin is set for
 * bank selection, and one instance carries this state across the whole flow.
 */
package com.velvomex.alnozo.transactions;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;

import java.util.ArrayList;

/**
 * BuyFlowUI post sign up.
 *
 */
public class LinkBuyFlowUI extends BuyFlowUI {
    private BankInfo bankInfo;
    private String origin;
    private float minAmount;

    /**
     * Purchase in progress while the user links a bank; set only on the paths that open
     * SelectBankFragment, and read by onAccountSelected and onAccountConfirmed.
     */
    private TransferModel transferModel;

    public LinkBuyFlowUI(BankInfo bankInfo, float minAmount) {
        this.bankInfo = bankInfo;
        this.minAmount = minAmount;
    }

    @Override
    public Fragment getPrepareFragment(String shareCode, String shareDetails, String origin) {
        // Kept so that the later bank selection screen receives the same origin as the buy screen.
        this.origin = origin;
        return BuyFragment.newInstance(shareCode, shareDetails, origin, true);
    }

    @Override
    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        boolean autoStashFlow = (autoStash.getState() == 0);
        // Requires a numeric transfer id, since parseInt throws NumberFormatException otherwise.
        boolean autoStashAddShare = !autoStash.hasAllocation(Integer.parseInt(transferModel.getId()));
        Fragment fragment;

        // Unlike BuyStandardFlowUI, a missing bank account doesn't shortcut to the selection
        // screen here; it is handled below by linking a bank.
        if (!underWithStashCashAmount(transferModel.getAmount(), transferModel.getAvailableCashStash())) {
            if (autoStashFlow) {
                fragment = BuyCreateAutoStashFragment.newInstance(transferModel);
            } else if (autoStashAddShare) {
                fragment = BuyAddToAutoStashFragment.newInstance(transferModel);
            } else {
                transferModel.setAutoStashEnabledForId(true);

                if (!bankInfo.hasBankAccount()) {
                    // Saved before leaving for bank linking, so the purchase can resume once an
                    // account is chosen.
                    this.transferModel = transferModel;
                    fragment = SelectBankFragment.newInstance(bankInfo.relinkNeeded(), false, origin);
                } else {
                    fragment = getPurchaseConfirm(transferModel);
                }
            }
        } else {
            // For a small amount equal to the stash cash, auto-stash is enabled only when one
            // exists and already allocates to this share.
            transferModel.setAutoStashEnabledForId(!autoStashFlow && !autoStashAddShare);
            fragment = BuyWithSelectionFragment.newInstance(transferModel);
        }

        return fragment;
    }

    @Override
    public Fragment onAutoStashSelected(TransferModel transferModel) {
        Fragment fragment;

        if (bankInfo.hasBankAccount()) {
            fragment = getPurchaseConfirm(transferModel);
        } else {
            this.transferModel = transferModel;
            fragment = SelectBankFragment.newInstance(bankInfo.relinkNeeded(), false, origin);
        }

        return fragment;
    }

    @Override
    public Fragment onPlaidSelected(String shareCode, String shareDetails, boolean relinkGoals, String origin) {
        return BankLoginFragment.newInstance(shareCode, shareDetails, relinkGoals, origin);
    }

    @Override
    public Fragment onMicroSelected(boolean relinkGoals, String origin) {
        return MicroDepositFormFragment.newInstance(relinkGoals, origin);
    }

    @Override
    public Fragment onPlaidLogin(ArrayList<Account> accounts, String bankName, boolean relinkGoals, String origin) {
        return ChooseBankAccountFragment.newInstance(accounts,bankName,relinkGoals, origin);
    }

    @Override
    public Fragment onAccountSelected(BankAccount account, boolean isMicro, boolean relinkGoals, String origin) {
        // Micro-deposit accounts go to a confirmation screen first. Otherwise the stored
        // transferModel resumes the purchase, so an earlier step must have set it, or this throws
        // NullPointerException.
        return isMicro
                ? MicroLinkAccountConfirmFragment.newInstance()
                : getPurchaseConfirm(transferModel);
    }

    @Override
    public Fragment onAccountConfirmed() {
        // Makes the same choice as getPurchaseConfirm, using the stored transferModel after
        // micro-deposit confirmation, so it also depends on that field being set.
        return (transferModel.getAvailableCashStash() >= transferModel.getAmount())
            ? BuyWithSelectionFragment.newInstance(transferModel)
            : BuyWithBankFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onTransferStart(LoaderModel loaderModel) {
        return LoaderFragment.newInstance(loaderModel);
    }

    private boolean underWithStashCashAmount(float amount, float stashCash) {
        // Uses exact float comparison: with minAmount 10, amount 4 and stash cash 4 this is true;
        // an amount of 12 is never under, whatever the stash.
        return amount < minAmount && amount == stashCash;
    }

    /**
     * Pays from stash cash when it covers the amount, for example 25 available for 20; otherwise
     * it sends the user to pay by bank.
     */
    private Fragment getPurchaseConfirm(TransferModel transferModel) {
        return (transferModel.getAvailableCashStash() >= transferModel.getAmount())
            ? BuyWithSelectionFragment.newInstance(transferModel)
            : BuyWithBankFragment.newInstance(transferModel);
    }
}
