/*
 * Dagger factory that builds a PermissionRequester with its no-argument constructor and then runs
 * the members injector on it, so the activity field is filled before get returns.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PermissionRequester_Factory implements Factory<PermissionRequester> {
  private final MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

  public PermissionRequester_Factory(
      MembersInjector<PermissionRequester> permissionRequesterMembersInjector) {
    // The assert is checked only when assertions are enabled; otherwise a null injector shows up
    // later, in get.
    assert permissionRequesterMembersInjector != null;
    this.permissionRequesterMembersInjector = permissionRequesterMembersInjector;
  }

  @Override
  public PermissionRequester get() {
    // Each get call returns a new, freshly injected instance.
    return MembersInjectors.injectMembers(
        permissionRequesterMembersInjector, new PermissionRequester());
  }

  public static Factory<PermissionRequester> create(
      MembersInjector<PermissionRequester> permissionRequesterMembersInjector) {
    return new PermissionRequester_Factory(permissionRequesterMembersInjector);
  }
}
