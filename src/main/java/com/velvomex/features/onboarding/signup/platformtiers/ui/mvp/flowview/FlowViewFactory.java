/*
 * Static creation point that builds a new ClientAgreementFlowView through its no-argument
 * constructor.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class FlowViewFactory implements Factory {
  public static ClientAgreementFlowView newInstance() {
    return new ClientAgreementFlowView();
  }
}
