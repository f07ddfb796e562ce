/*
 * View contract that can switch to another onboarding flow by type or finish the current one, and
 * it receives presenter arguments and lifecycle.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.model.OnboardingFlowType;

public interface OnboardingFlowView extends PresenterArgs, PresenterLifecycle {

  void navigateToFlow(OnboardingFlowType flowType);
  void finishFlow();
}
