/*
 * Sets the manifestManager field from which AutoStashUtils reads its minimum auto-stash amount.
 * injectMembers throws a NullPointerException for a null instance, then assigns the field from the
 * provider. injectManifestManager makes only the assignment.
 */
package com.velvomex.util;

import com.velvomex.datamanager.manifest.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashUtils_MembersInjector implements MembersInjector<AutoStashUtils> {
  private final Provider<ManifestManager> manifestManagerProvider;

  public AutoStashUtils_MembersInjector(Provider<ManifestManager> manifestManagerProvider) {  
    // The assert rejects a null provider only when assertions are enabled.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<AutoStashUtils> create(Provider<ManifestManager> manifestManagerProvider) {  
      return new AutoStashUtils_MembersInjector(manifestManagerProvider);
  }

  @Override
  public void injectMembers(AutoStashUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectManifestManager(AutoStashUtils instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }
}
