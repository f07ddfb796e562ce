package com.velvomex.alnozo.signup;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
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
        // The tweak defaults to true, so BuyLinkRegFlowUI is used unless the tweak is set to
        // false. Each call returns a new flow sharing the same bankInfo.
        final boolean valid = MixpanelAPI.booleanTweak("Link bank in purchase during reg flow", true).get();

        if (valid) {
            return new BuyLinkRegFlowUI(bankInfo);
        } else {
            return new LinkBuyRegFlowUI(bankInfo);
        }
    }

}
