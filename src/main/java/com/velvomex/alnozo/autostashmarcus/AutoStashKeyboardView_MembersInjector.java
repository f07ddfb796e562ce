/*
 * Sets the ManifestManager dependency on an AutoStashKeyboardView by writing its package-visible
 * field with a value taken from a Provider. The constructor and create store that provider.
 * injectMembers rejects a null view, while the static injectManifestManager writes the field
 * without that check.
 */
package com.velvomex.alnozo.autostashmarcus;

import com.velvomex.alnozo.api.service.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashKeyboardView_MembersInjector implements MembersInjector<AutoStashKeyboardView> {
  private final Provider<ManifestManager> manifestManagerProvider;

  public AutoStashKeyboardView_MembersInjector(Provider<ManifestManager> manifestManagerProvider) {
    // This null check runs only when Java assertions are enabled.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<AutoStashKeyboardView> create(
      Provider<ManifestManager> manifestManagerProvider) {
    return new AutoStashKeyboardView_MembersInjector(manifestManagerProvider);
  }

  @Override
  public void injectMembers(AutoStashKeyboardView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value already in the field.
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectManifestManager(AutoStashKeyboardView instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }
}
