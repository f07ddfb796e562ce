/*
 * One-method contract for showing a PlatformTierSelection.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierSelection;

public interface PlanDetailsView {
    void showPlanDetails(PlatformTierSelection platformTierSelection);
}
