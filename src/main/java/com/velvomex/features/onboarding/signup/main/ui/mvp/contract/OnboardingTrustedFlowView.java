/*
 * View contract for the trusted-flow screen. It can show email, progress, summary, terms and the
 * next step, and can launch sub-flows for identity, phone, plan and citizenship, each with its own
 * config object. A nested static helper gives showTrustedFlow a default argument.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.appsflyer.PromotionCode;
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig;
import com.velvomex.features.onboarding.signup.citizenship.model.Decision;
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig;
import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface OnboardingTrustedFlowView extends CombinedView, PresenterLifecycle, AlertView {
    void showEmail(String email);

    void showProgress();

    void showIdentityVerification(IdentityVerificationFlowConfig identityVerificationFlowConfig);

    void showSummary();

    void showSpinner();

    void showNextStep();

    /**
     * The boolean is passed as given, and callers that want the default go through
     * DefaultImpls.showTrustedFlow$default.
     */
    void showTrustedFlow(boolean isToAdd);

    void showFooter();

    void showTerms();

    void hideKeyboard();

    void showHeader();

    void showWelcome();

    void showRetry();

    void showPhoneVerification(PhoneVerificationFlowConfig phoneVerificationFlowConfig);

    void showPlanConfig(PlanFlowConfig planFlowConfig);

    void showCitizenship(Decision citizenshipFlowConfig);

    void trackAttribution(PromotionCode promotionCode2);

    /**
     * Holds static helpers that take the view as their first argument, since the interface methods
     * themselves have no default values.
     */
    public abstract static class DefaultImpls {

        // Default-argument bridge: bit 0 of mask selects the default value false.
        public static void showTrustedFlow$default(OnboardingTrustedFlowView view, boolean isToAdd, int mask, Object superCall) {
            // A non-null superCall is rejected, so this helper only serves plain calls made on
            // view.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTrustedFlow");
            }
            // Worked example: mask 1 calls view.showTrustedFlow(false) whatever isToAdd holds, and
            // mask 0 passes isToAdd through, so true stays true. Mask 2 has bit 0 clear and also
            // passes isToAdd through. The call dispatches through view, so the implementing
            // class's own showTrustedFlow runs.
            view.showTrustedFlow((mask & 1) != 0 ? false : isToAdd);
        }
    }
}
