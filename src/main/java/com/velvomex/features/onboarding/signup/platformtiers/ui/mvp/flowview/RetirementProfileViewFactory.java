package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import dagger.internal.Factory;

/**
 * Returns a new RetirementProfileFlowView per call, with no caching.
 */
public abstract class RetirementProfileViewFactory implements Factory {
  public static RetirementProfileFlowView newInstance() {
    return new RetirementProfileFlowView();
  }
}
