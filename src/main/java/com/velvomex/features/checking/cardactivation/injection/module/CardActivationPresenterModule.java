/*
 * Provides the CardActivationListener by passing the given CardActivationFlow to
 * CardActivationModule.provideActivationNavigator. If the module returns null,
 * checkNotNullFromProvides throws, so callers always receive a non-null listener.
 */
package com.velvomex.features.checking.cardactivation.injection.module;

import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationListener;
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardActivationPresenterModule implements Factory<CardActivationListener> {

  public static CardActivationListener provideP(CardActivationModule cardActivationModule,
      CardActivationFlow flow) {
    return Preconditions.checkNotNullFromProvides(cardActivationModule.provideActivationNavigator(flow));
  }
}
