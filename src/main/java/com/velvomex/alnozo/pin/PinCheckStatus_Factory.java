/*
 * Builds a PinCheckStatus with its no-argument constructor, then fills its injected clock field
 * through the given members injector before handing it out.
 */
package com.velvomex.alnozo.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinCheckStatus_Factory implements Factory<PinCheckStatus> {
  private final MembersInjector<PinCheckStatus> pinCheckStatusMembersInjector;

  public PinCheckStatus_Factory(MembersInjector<PinCheckStatus> pinCheckStatusMembersInjector) {
    assert pinCheckStatusMembersInjector != null;
    this.pinCheckStatusMembersInjector = pinCheckStatusMembersInjector;
  }

  @Override
  public PinCheckStatus get() {
    // Each get() creates a new instance; injectMembers returns that same object once its fields
    // are set.
    return MembersInjectors.injectMembers(pinCheckStatusMembersInjector, new PinCheckStatus());
  }

  public static Factory<PinCheckStatus> create(MembersInjector<PinCheckStatus> pinCheckStatusMembersInjector) {
    return new PinCheckStatus_Factory(pinCheckStatusMembersInjector);
  }
}
