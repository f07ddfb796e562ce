/*
 * Routes the buy flow during sign-up. The prepare, transfer-amount, auto-stash and transfer-start
 * steps each map to a sign-up-specific screen or to the loader. The bank-linking and account steps
 * keep the base defaults and return null.
 */
package com.velvomex.alnozo.transactions;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;

/**
 * BuyFlowUI during sign up.
 *
 */

public class BuyRegFlowUI extends BuyFlowUI {

    @Override
    public Fragment getPrepareFragment(String shareCode, String shareDetails, String origin) {
        return BuyRegFragment.newInstance(shareCode, shareDetails, origin);
    }

    @Override
    public Fragment onTransferAmount(AutoStash autoStash, TransferModel transferModel) {
        // The auto-stash argument is ignored; after the amount step, sign-up always goes on to
        // creating an auto-stash.
        return BuyCreateAutoStashRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onAutoStashSelected(TransferModel transferModel) {
        return BuyWithBankRegFragment.newInstance(transferModel);
    }

    @Override
    public Fragment onTransferStart(LoaderModel loaderModel) {
        return LoaderFragment.newInstance(loaderModel);
    }
}
