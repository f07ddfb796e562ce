/*
 * Supplies ManifestManager objects: get() creates one with the no-argument constructor and runs
 * the stored members injector over it, so its five injected fields are set before it is handed
 * out.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManifestManager_Factory implements Factory<ManifestManager> {
  private final MembersInjector<ManifestManager> manifestManagerMembersInjector;

  public ManifestManager_Factory(MembersInjector<ManifestManager> manifestManagerMembersInjector) {
    assert manifestManagerMembersInjector != null;
    this.manifestManagerMembersInjector = manifestManagerMembersInjector;
  }

  @Override
  public ManifestManager get() {
    // A new object is built and injected on every call; nothing here keeps or reuses it.
    return MembersInjectors.injectMembers(
        manifestManagerMembersInjector, new ManifestManager());
  }

  public static Factory<ManifestManager> create(
      MembersInjector<ManifestManager> manifestManagerMembersInjector) {
    return new ManifestManager_Factory(manifestManagerMembersInjector);
  }
}
