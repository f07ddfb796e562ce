/*
 * Contract for the view that drives a verification flow: it toggles the submit and back buttons
 * and a loading state, finishes the flow, and branches into the blocked invest-trading flow.
 * FlowDefaults supplies a static helper that fills in defaults for that last call from a bit mask
 * before forwarding to the view.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface VerificationFlowView extends PresenterArgs, PresenterLifecycle {
    void showSubmitButton(boolean show);
    void showBackButton(boolean show);
    void finishFlow();
    void startInvestTradingBlockedFlow(
            StashAccountId2 stashAccountId,
            FlowConfiguration.NavigationConfiguration navigationConfiguration
    );
    void setLoadingState(boolean isLoading);

    public abstract static class FlowDefaults {
        // Each set bit in mask replaces the matching argument with its default value.
        public static void startInvestTradingBlockedFlow(
                VerificationFlowView view,
                StashAccountId2 stashAccountId,
                FlowConfiguration.NavigationConfiguration navigationConfiguration,
                int mask,
                Object marker
        ) {
            // Any non-null marker is rejected before defaults are applied.
            if (marker != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: startInvestTradingBlockedFlow");

            // Example: mask 3 sets both bits, so the view gets a null account id and the
            // non-closable back navigation instance; mask 0 forwards both arguments unchanged.
            if ((mask & 1) != 0) stashAccountId = null;
            if ((mask & 2) != 0) navigationConfiguration = FlowConfiguration.NavigationConfiguration.NonClosableBackNavigation.INSTANCE;

            view.startInvestTradingBlockedFlow(
                    stashAccountId,
                    navigationConfiguration
            );
        }
    }
}
