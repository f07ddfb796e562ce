/*
 * Builds CompleteStatePresenter instances for Dagger: each get call runs the empty constructor and
 * then has the stored members injector fill the presenter's fields.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompleteStatePresenter_Factory implements Factory<CompleteStatePresenter> {
  private final MembersInjector<CompleteStatePresenter> completeStatePresenterMembersInjector;

  public CompleteStatePresenter_Factory(
      MembersInjector<CompleteStatePresenter> completeStatePresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert completeStatePresenterMembersInjector != null;
    this.completeStatePresenterMembersInjector = completeStatePresenterMembersInjector;
  }

  @Override
  public CompleteStatePresenter get() {
    // Fields are set only after the constructor returns, so the constructor cannot rely on any
    // injected field.
    return MembersInjectors.injectMembers(
        completeStatePresenterMembersInjector, new CompleteStatePresenter());
  }

  public static Factory<CompleteStatePresenter> create(
      MembersInjector<CompleteStatePresenter> completeStatePresenterMembersInjector) {
    return new CompleteStatePresenter_Factory(completeStatePresenterMembersInjector);
  }
}
