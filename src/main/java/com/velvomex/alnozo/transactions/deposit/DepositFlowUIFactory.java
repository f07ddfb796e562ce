/*
 * Chooses the next fragment in a deposit flow, switching between the return-deposit screens and
 * the plain deposit screens on a flag fixed at construction.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;

import org.jetbrains.annotations.NotNull;

public class DepositFlowUIFactory {

    private boolean isReturnDepositFlow;

    public DepositFlowUIFactory(boolean isReturnDepositFlow){
        this.isReturnDepositFlow = isReturnDepositFlow;
    }

    public Fragment getPrepareFragment(String origin){
        return isReturnDepositFlow ? ReturnDepositFragment.newInstance(origin) : DepositFragment.newInstance(origin);
    }

    public Fragment onTransferAmount(TransferModel transferModel){
        return isReturnDepositFlow ? ReturnDepositConfirmFragment.newInstance(transferModel):
                DepositTransferToFragment.newInstance(transferModel);
    }

    /**
     * There are three outcomes. State 0 leads to creating an auto stash. Otherwise, a target with
     * no allocation leads to adding one, and an allocated target marks the model and goes straight
     * to confirmation. The model id must parse as an int, or parseInt throws
     * NumberFormatException. Example: state 1 with an allocation for id 7 sets the flag and
     * returns DepositDirectFragment.
     */
    public Fragment onTransferToSelected(@NotNull AutoStash autoStash, TransferModel transferModel){
        TransferFragment fragment;

        if (autoStash.getState() == 0) {
            fragment = DepositCreateAutoStashFragment.newInstance(transferModel);
        } else {
            if (!autoStash.hasAllocation(Integer.parseInt(transferModel.getId()))) {
                fragment = DepositAddToAutoStashFragment.newInstance(transferModel);
            } else {
                // Set before newInstance, so the model placed in the arguments carries the flag.
                transferModel.setAutoStashEnabledForId(true);
                fragment = DepositDirectFragment.newInstance(transferModel);
            }
        }

        return fragment;
    }
}
