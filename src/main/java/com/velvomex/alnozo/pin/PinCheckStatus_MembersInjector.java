/*
 * Sets the systemClock field of a PinCheckStatus from a StashSystemClock provider. It does this
 * either for a whole instance through injectMembers or through the static injectSystemClock
 * helper. Each call asks the provider for a clock again rather than caching one.
 */
package com.velvomex.alnozo.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCheckStatus_MembersInjector implements MembersInjector<PinCheckStatus> {
  private final Provider<StashSystemClock> systemClockProvider;

  public PinCheckStatus_MembersInjector(Provider<StashSystemClock> systemClockProvider) {  
    assert systemClockProvider != null;
    this.systemClockProvider = systemClockProvider;
  }

  public static MembersInjector<PinCheckStatus> create(Provider<StashSystemClock> systemClockProvider) {  
      return new PinCheckStatus_MembersInjector(systemClockProvider);
  }

  @Override
  public void injectMembers(PinCheckStatus instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.systemClock = systemClockProvider.get();
  }

  /**
   * Has no null guard, so a null instance throws NullPointerException at the field assignment.
   */
  public static void injectSystemClock(PinCheckStatus instance, Provider<StashSystemClock> systemClockProvider) {  
    instance.systemClock = systemClockProvider.get();
  }
}
