/*
 * Routes the buy flow after sign-up. Once the amount is entered, it chooses between creating an
 * auto-stash, adding the share to one, or paying from stash cash or from the bank. When no bank
 * account is linked, or a small amount equals the available stash cash, it goes straight to the
 * selection screen.
 */
package com.velvomex.alnozo.transactions;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;

/**
 * BuyFlowUI post sign up.
 *
 */

public class BuyStandardFlowUI extends BuyFlowUI {
    private BankInfo bankInfo;
    /**
     * Minimum amount for the small-amount shortcut; amounts below it that exactly equal the stash
     * cash skip the auto-stash steps.
     */
    private float minAmount;

    public BuyStandardFlowUI(BankInfo bankInfo, float minAmount) {
        this.bankInfo = bankInfo;
        this.minAmount = minAmount;
    }

    @Override
    public Fragment getPrepareFragment(String shareCode, String shareDetails, String origin) {
        return BuyFragment.newInstance(shareCode, shareDetails, origin);
    }

    @Override
    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        boolean autoStashFlow = (autoStash.getState() == 0);
        // The transfer id must parse as an int, or parseInt throws NumberFormatException; a share
        // with no allocation in the auto-stash leads to the add-share screen.
        boolean autoStashAddShare = !autoStash.hasAllocation(Integer.parseInt(transferModel.getId()));
        Fragment fragment = null;

        if (bankInfo.hasBankAccount() && !underWithStashCashAmount(transferModel.getAmount(), transferModel.getAvailableCashStash())) {
            if (autoStashFlow) {
                fragment = BuyCreateAutoStashFragment.newInstance(transferModel);
            } else if (autoStashAddShare) {
                fragment = BuyAddToAutoStashFragment.newInstance(transferModel);
            } else if (transferModel.getAvailableCashStash() >= transferModel.getAmount()) {
                transferModel.setAutoStashEnabledForId(true);
                fragment = BuyWithSelectionFragment.newInstance(transferModel);
            } else {
                transferModel.setAutoStashEnabledForId(true);
                fragment = BuyWithBankFragment.newInstance(transferModel);
            }
        } else {
            // Auto-stash is enabled for the share only when an auto-stash exists and already
            // allocates to it.
            transferModel.setAutoStashEnabledForId(!autoStashFlow && !autoStashAddShare);
            fragment = BuyWithSelectionFragment.newInstance(transferModel);
        }

        return fragment;
    }

    @Override
    public Fragment onAutoStashSelected(TransferModel transferModel) {
        return (transferModel.getAvailableCashStash() >= transferModel.getAmount())
                ? BuyWithSelectionFragment.newInstance(transferModel)
                : BuyWithBankFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onTransferStart(LoaderModel loaderModel) {
        return LoaderFragment.newInstance(loaderModel);
    }

    private boolean underWithStashCashAmount(float amount, float stashCash) {
        // Uses exact float equality: with minAmount 5, amount 3 and stash cash 3 this returns
        // true, but amount 3 against 3.0001 returns false.
        return amount < minAmount && amount == stashCash;
    }
}
