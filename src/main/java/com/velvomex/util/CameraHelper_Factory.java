/*
 * Dagger factory that supplies CameraHelper instances. Each get() constructs a new CameraHelper
 * with its no-argument constructor and passes it through the members injector, which fills its
 * injected fields before it is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CameraHelper_Factory implements Factory<CameraHelper> {
  private final MembersInjector<CameraHelper> cameraHelperMembersInjector;

  public CameraHelper_Factory(MembersInjector<CameraHelper> cameraHelperMembersInjector) {  
    // The assert runs only when Java assertions are enabled.
    assert cameraHelperMembersInjector != null;
    this.cameraHelperMembersInjector = cameraHelperMembersInjector;
  }

  @Override
  public CameraHelper get() {  
    return MembersInjectors.injectMembers(cameraHelperMembersInjector, new CameraHelper());
  }

  public static Factory<CameraHelper> create(MembersInjector<CameraHelper> cameraHelperMembersInjector) {  
    return new CameraHelper_Factory(cameraHelperMembersInjector);
  }
}
