/*
 * Supplies PermissionUtils objects: each get() constructs a new instance and passes it through the
 * members injector, which sets its application context before it is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  private final MembersInjector<PermissionUtils> permissionUtilsMembersInjector;

  public PermissionUtils_Factory(MembersInjector<PermissionUtils> permissionUtilsMembersInjector) {
    assert permissionUtilsMembersInjector != null;
    this.permissionUtilsMembersInjector = permissionUtilsMembersInjector;
  }

  @Override
  public PermissionUtils get() {
    // Nothing is cached here, so every call yields a separate object.
    return MembersInjectors.injectMembers(permissionUtilsMembersInjector, new PermissionUtils());
  }

  public static Factory<PermissionUtils> create(MembersInjector<PermissionUtils> permissionUtilsMembersInjector) {
    return new PermissionUtils_Factory(permissionUtilsMembersInjector);
  }
}
