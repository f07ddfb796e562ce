/*
 * Produces ConfirmDeleteInvestmentPView instances for Dagger by calling the empty constructor and
 * then injecting the activity field through the stored members injector.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfirmDeleteInvestmentPView_Factory
    implements Factory<ConfirmDeleteInvestmentPView> {
  private final MembersInjector<ConfirmDeleteInvestmentPView>
      confirmDeleteInvestmentPViewMembersInjector;

  public ConfirmDeleteInvestmentPView_Factory(
      MembersInjector<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewMembersInjector) {
    // This null check runs only with Java assertions enabled.
    assert confirmDeleteInvestmentPViewMembersInjector != null;
    this.confirmDeleteInvestmentPViewMembersInjector =
        confirmDeleteInvestmentPViewMembersInjector;
  }

  @Override
  public ConfirmDeleteInvestmentPView get() {
    // A new view is made on every get, and its activity field stays null until the members
    // injector has run on it.
    return MembersInjectors.injectMembers(
        confirmDeleteInvestmentPViewMembersInjector, new ConfirmDeleteInvestmentPView());
  }

  public static Factory<ConfirmDeleteInvestmentPView> create(
      MembersInjector<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewMembersInjector) {
    return new ConfirmDeleteInvestmentPView_Factory(confirmDeleteInvestmentPViewMembersInjector);
  }
}
