/*
 * Produces ManifestService objects by building one with the no-argument constructor and running
 * the stored members injector over it, so api, responseErrorParser, manifestStorage and
 * environmentConfiguration are set before use.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManifestService_Factory implements Factory<ManifestService> {
  private final MembersInjector<ManifestService> manifestServiceMembersInjector;

  public ManifestService_Factory(
      MembersInjector<ManifestService> manifestServiceMembersInjector) {
    assert manifestServiceMembersInjector != null;
    this.manifestServiceMembersInjector = manifestServiceMembersInjector;
  }

  @Override
  public ManifestService get() {
    // Every call builds and injects a new object, and no instance is kept here.
    return MembersInjectors.injectMembers(
        manifestServiceMembersInjector, new ManifestService());
  }

  public static Factory<ManifestService> create(
      MembersInjector<ManifestService> manifestServiceMembersInjector) {
    return new ManifestService_Factory(manifestServiceMembersInjector);
  }
}
