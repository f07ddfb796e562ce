package com.velvomex.features.checking.cardactivation.ui.mvp.flowview;

import dagger.internal.Factory;

/**
 * Flow view factory used to create {@link CardActivationFlowView} only.
 */
public abstract class CardActivationFlowViewFactory implements Factory {
  /**
   * Returns a new, uninjected instance on every call. Fields are set through
   * CardActivationFlowViewMembersInjector.
   */
  public static CardActivationFlowView createFlowView() {
    return new CardActivationFlowView();
  }
}
