/*
 * Builds ManifestStorage objects for Dagger. Each get call makes a new object with the no-argument
 * constructor. It then passes that object to the members injector, so its injected fields are set
 * before it is returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManifestStorage_Factory implements Factory<ManifestStorage> {
  private final MembersInjector<ManifestStorage> manifestStorageMembersInjector;

  public ManifestStorage_Factory(MembersInjector<ManifestStorage> manifestStorageMembersInjector) {  
    // The assert only runs when the JVM has assertions enabled. With assertions off, a null
    // injector is stored and fails on the first get.
    assert manifestStorageMembersInjector != null;
    this.manifestStorageMembersInjector = manifestStorageMembersInjector;
  }

  @Override
  public ManifestStorage get() {  
    return MembersInjectors.injectMembers(manifestStorageMembersInjector, new ManifestStorage());
  }

  public static Factory<ManifestStorage> create(MembersInjector<ManifestStorage> manifestStorageMembersInjector) {  
    return new ManifestStorage_Factory(manifestStorageMembersInjector);
  }
}
