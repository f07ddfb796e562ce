package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Activity presenter factory used to create {@link CardActivationActivityPresenter}
 * only.
 */
public abstract class CardActivationActivityPresenterFactory implements Factory {
  /**
   * Returns a new, uninjected instance on every call. Fields are set by the matching members
   * injector.
   */
  public static CardActivationActivityPresenter createActivityPresenter() {
    return new CardActivationActivityPresenter();
  }
}
