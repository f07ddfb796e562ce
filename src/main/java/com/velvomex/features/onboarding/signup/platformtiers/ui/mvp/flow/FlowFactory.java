/*
 * Static creation point that builds a fresh ClientAgreementFlow through its no-argument
 * constructor.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class FlowFactory implements Factory {
  public static ClientAgreementFlow newInstance() {
    return new ClientAgreementFlow();
  }
}
