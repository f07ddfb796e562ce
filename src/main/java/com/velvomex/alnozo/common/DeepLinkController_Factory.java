/*
 * Dagger factory for DeepLinkController. Each get() builds a new instance with the no-argument
 * constructor, then has the members injector fill its fields, so the activity is set before the
 * object is returned.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeepLinkController_Factory implements Factory<DeepLinkController> {
  private final MembersInjector<DeepLinkController> deepLinkControllerMembersInjector;

  public DeepLinkController_Factory(MembersInjector<DeepLinkController> deepLinkControllerMembersInjector) {
    assert deepLinkControllerMembersInjector != null;
    this.deepLinkControllerMembersInjector = deepLinkControllerMembersInjector;
  }

  @Override
  public DeepLinkController get() {
    // Injection comes after construction because the activity is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(deepLinkControllerMembersInjector, new DeepLinkController());
  }

  public static Factory<DeepLinkController> create(MembersInjector<DeepLinkController> deepLinkControllerMembersInjector) {
    return new DeepLinkController_Factory(deepLinkControllerMembersInjector);
  }
}
