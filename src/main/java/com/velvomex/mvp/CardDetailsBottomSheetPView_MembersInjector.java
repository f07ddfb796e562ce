/*
 * Assigns the Activity field of a CardDetailsBottomSheetPView from a stored Provider. The static
 * injectActivity does the same with a Provider that the caller supplies.
 */
package com.velvomex.mvp;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsBottomSheetPView_MembersInjector implements MembersInjector<CardDetailsBottomSheetPView> {
  private final Provider<Activity> activityProvider;

  public CardDetailsBottomSheetPView_MembersInjector(Provider<Activity> activityProvider) {  
      assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CardDetailsBottomSheetPView> create(Provider<Activity> activityProvider) {  
      return new CardDetailsBottomSheetPView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CardDetailsBottomSheetPView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per call. Whether two views share an Activity depends on the Provider's scope, not
    // on this method.
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(CardDetailsBottomSheetPView instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
