/*
 * Provides AvatarUtils instances for Dagger. get() calls the no-argument constructor, then the
 * members injector sets the Context that getCachedAvatarPath needs. Each call returns a new
 * instance.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AvatarUtils_Factory implements Factory<AvatarUtils> {
  private final MembersInjector<AvatarUtils> avatarUtilsMembersInjector;

  public AvatarUtils_Factory(MembersInjector<AvatarUtils> avatarUtilsMembersInjector) {  
    assert avatarUtilsMembersInjector != null;
    this.avatarUtilsMembersInjector = avatarUtilsMembersInjector;
  }

  @Override
  public AvatarUtils get() {
    return MembersInjectors.injectMembers(avatarUtilsMembersInjector, new AvatarUtils());
  }

  public static Factory<AvatarUtils> create(MembersInjector<AvatarUtils> avatarUtilsMembersInjector) {  
    return new AvatarUtils_Factory(avatarUtilsMembersInjector);
  }
}
