/*
 * Builds a new CardDetailsPresenter through its no-argument constructor and fills its fields with
 * a Dagger MembersInjector.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardDetailsPresenter_Factory implements Factory<CardDetailsPresenter> {
  private final MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector;

  public CardDetailsPresenter_Factory(
      MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector) {
    // The assert runs only when Java assertions are enabled; with them off, a null injector is not
    // rejected here.
    assert cardDetailsPresenterMembersInjector != null;
    this.cardDetailsPresenterMembersInjector = cardDetailsPresenterMembersInjector;
  }

  @Override
  public CardDetailsPresenter get() {
    // Each call creates a fresh presenter, and the injector sets all of its injected fields before
    // it is returned.
    return MembersInjectors.injectMembers(
        cardDetailsPresenterMembersInjector, new CardDetailsPresenter());
  }

  public static Factory<CardDetailsPresenter> create(
      MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector) {
    return new CardDetailsPresenter_Factory(cardDetailsPresenterMembersInjector);
  }
}
