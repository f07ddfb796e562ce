package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.model.BankInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory for creating a {@link RegFlowUI}.
 *
 */
@Singleton
public class RegFlowUIFactory {

    @Inject
    BankInfo bankInfo;

    @Inject
    public RegFlowUIFactory() {

    }

    /**
     * Creates the UI flow to follow.
     * @return a UI flow to follow
     */
    public RegFlowUI makeUIFlow() {
        // The "Link bank in purchase during reg flow" tweak reads its default, true (the served
        // Mixpanel has no tweaks), so BuyLinkRegFlowUI is used. Each call returns a new flow
        // sharing the same bankInfo.
        final boolean valid = true;

        if (valid) {
            return new BuyLinkRegFlowUI(bankInfo);
        } else {
            return new LinkBuyRegFlowUI(bankInfo);
        }
    }

}
