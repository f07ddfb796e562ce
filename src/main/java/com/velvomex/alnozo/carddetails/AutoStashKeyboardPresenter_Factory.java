/*
 * Dagger factory that builds an AutoStashKeyboardPresenter with its no-argument constructor and
 * then fills its injected fields through the members injector it was created with.
 */
package com.velvomex.alnozo.carddetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoStashKeyboardPresenter_Factory implements Factory<AutoStashKeyboardPresenter> {
  private final MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector;

  public AutoStashKeyboardPresenter_Factory(MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector) {  
    // This null check runs only when Java assertions are enabled.
    assert autoStashKeyboardPresenterMembersInjector != null;
    this.autoStashKeyboardPresenterMembersInjector = autoStashKeyboardPresenterMembersInjector;
  }

  @Override
  public AutoStashKeyboardPresenter get() {  
    // Builds a new presenter on every call, and nothing here caches it.
    return MembersInjectors.injectMembers(autoStashKeyboardPresenterMembersInjector, new AutoStashKeyboardPresenter());
  }

  public static Factory<AutoStashKeyboardPresenter> create(MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector) {
    return new AutoStashKeyboardPresenter_Factory(autoStashKeyboardPresenterMembersInjector);
  }
}
