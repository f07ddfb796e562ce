/*
 * View contract with presenter arguments and lifecycle whose only extra call dismisses a loader.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface OnboardingLoaderView extends PresenterArgs, PresenterLifecycle {

  void dismissLoader();
}
