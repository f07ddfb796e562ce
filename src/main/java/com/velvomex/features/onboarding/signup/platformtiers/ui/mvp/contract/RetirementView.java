/*
 * View contract that shows a RetireQuestion with a flag and starts a flow with a flag, on top of
 * CombinedView, PresenterLifecycle and AlertView. DefaultImpls.startFlow supplies the flag when
 * the caller omitted it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface RetirementView extends CombinedView, PresenterLifecycle,
        AlertView {
    void showRetireQuestion(RetireQuestion retireQuestion, boolean flag);

    void startFlow(boolean flag);

    abstract class DefaultImpls {
        // Bit 1 of the mask marks the boolean argument as omitted, so it defaults to true.
        public static void startFlow(RetirementView retirementView, boolean flag, int mask, Object superCall) {
            // A non-null superCall is rejected by throwing before startFlow is called.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
            }
            // Worked examples: with mask 1 and flag false, the view receives true; with mask 0 the
            // passed flag is used.
            retirementView.startFlow((mask & 1) != 0 ? true : flag);
        }
    }
}
