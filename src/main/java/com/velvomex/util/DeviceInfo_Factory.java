/*
 * Produces DeviceInfo instances for dependency injection: each get() builds a new object with the
 * empty constructor, then hands it to the members injector, which fills its context field before
 * the object is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class DeviceInfo_Factory implements Factory<DeviceInfo> {

  private final MembersInjector<DeviceInfo> deviceInfoMembersInjector;

  public DeviceInfo_Factory(MembersInjector<DeviceInfo> deviceInfoMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert deviceInfoMembersInjector != null;
    this.deviceInfoMembersInjector = deviceInfoMembersInjector;
  }

  @Override
  public DeviceInfo get() {  
    return MembersInjectors.injectMembers(deviceInfoMembersInjector, new DeviceInfo());
  }

  public static Factory<DeviceInfo> create(MembersInjector<DeviceInfo> deviceInfoMembersInjector) {  
    return new DeviceInfo_Factory(deviceInfoMembersInjector);
  }
}
