/*
 * Dagger factory that constructs an ApplyMinAmountPView with its empty constructor and then runs
 * the members injector on it, so the Activity field is set before the instance is returned.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyMinAmountPView_Factory implements Factory<ApplyMinAmountPView> {
  private final MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector;

  public ApplyMinAmountPView_Factory(
      MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector) {  
    assert applyMinAmountPViewMembersInjector != null;
    this.applyMinAmountPViewMembersInjector = applyMinAmountPViewMembersInjector;
  }

  @Override
  public ApplyMinAmountPView get() {  
    // Injection must follow construction because the Activity is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        applyMinAmountPViewMembersInjector, new ApplyMinAmountPView());
  }

  public static Factory<ApplyMinAmountPView> create(
      MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector) {  
    return new ApplyMinAmountPView_Factory(applyMinAmountPViewMembersInjector);
  }
}
