package com.velvomex.features.checking.cardactivation.ui.mvp.flow;

import dagger.internal.Factory;

/**
 * Flow factory used to create {@link CardActivationFlow} only.
 */
public abstract class CardActivationFlowFactory implements Factory {
  /**
   * Returns a new, uninjected instance on every call. Dependencies are set afterwards through
   * CardActivationFlowMembersInjector.
   */
  public static CardActivationFlow createCardActivationFlow() {
    return new CardActivationFlow();
  }
}
