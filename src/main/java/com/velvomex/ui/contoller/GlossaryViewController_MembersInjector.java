/*
 * Fills GlossaryViewController's activity and glossaryVisibilityStatus fields from two Providers.
 * Each injectMembers call asks both providers again, so what it receives depends on their scoping.
 * A null target throws NullPointerException. Null providers fail the constructor's asserts only
 * when assertions are enabled.
 */
package com.velvomex.ui.contoller;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryViewController_MembersInjector implements MembersInjector<GlossaryViewController> {
  private final Provider<Activity> activityProvider;
  private final Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;

  public GlossaryViewController_MembersInjector(Provider<Activity> activityProvider,
      Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert glossaryVisibilityStatusProvider != null;
    this.glossaryVisibilityStatusProvider = glossaryVisibilityStatusProvider;
  }

  public static MembersInjector<GlossaryViewController> create(Provider<Activity> activityProvider,
      Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider) {
    return new GlossaryViewController_MembersInjector(activityProvider, glossaryVisibilityStatusProvider);
  }

  @Override
  public void injectMembers(GlossaryViewController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and in this package.
    instance.activity = activityProvider.get();
    instance.glossaryVisibilityStatus = glossaryVisibilityStatusProvider.get();
  }
}
