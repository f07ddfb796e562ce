/*
 * Sets the single injected Activity field of a ConfirmDeleteInvestmentPView from a stored
 * Provider, either through injectMembers or through the static injectActivity.
 */
package com.velvomex.mvp;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDeleteInvestmentPView_MembersInjector
    implements MembersInjector<ConfirmDeleteInvestmentPView> {
  private final Provider<Activity> activityProvider;

  public ConfirmDeleteInvestmentPView_MembersInjector(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ConfirmDeleteInvestmentPView> create(
      Provider<Activity> activityProvider) {
    return new ConfirmDeleteInvestmentPView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ConfirmDeleteInvestmentPView instance) {
    // A null instance is rejected with a NullPointerException before the Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance, and it fetches a value from the
   * Provider on each call.
   */
  public static void injectActivity(
      ConfirmDeleteInvestmentPView instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
