/*
 * Chooses which BuyFlowUI subclass drives a purchase, based on injected user, bank and
 * configuration state; a new flow object is built on each call.
 */
package com.velvomex.alnozo.transactions;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates the BuyFlowUI matching the current user state.
 *
 */
@Singleton
public class BuyFlowUIFactory {
    @Inject UserManager userManager;
    @Inject BankInfo bankInfo;
    @Inject ManifestManager manifestManager;

    @Inject
    public BuyFlowUIFactory() { }

    public BuyFlowUI makeUIFlow() {
        BuyFlowUI flowUI;

        // Sign-up takes precedence: users in the sign-up flow get BuyRegFlowUI regardless of bank
        // state.
        if (userManager.isSignUpFlow()) {
            flowUI = new BuyRegFlowUI();
        } else {
            boolean isLinkBank = true;

            if (isLinkBank) {
                // The configured minimum transfer value becomes the flow's minAmount, which
                // decides when a small amount equal to the stash cash skips the normal auto-stash
                // steps.
                flowUI = new LinkBuyFlowUI(bankInfo, manifestManager.getConfiguration().getMinTransferValue());
            } else {
                flowUI = new BuyStandardFlowUI(bankInfo, manifestManager.getConfiguration().getMinTransactionValue());
            }
        }

        return flowUI;
    }
}
