/*
 * Supplies CardsService instances to Dagger by constructing one with the no-argument constructor
 * and passing it through the stored MembersInjector, which fills its four injected fields.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardsService_Factory implements Factory<CardsService> {
  private final MembersInjector<CardsService> cardsServiceMembersInjector;

  public CardsService_Factory(MembersInjector<CardsService> cardsServiceMembersInjector) {
    assert cardsServiceMembersInjector != null;
    this.cardsServiceMembersInjector = cardsServiceMembersInjector;
  }

  @Override
  public CardsService get() {
    // A new service is made on every get(), and this factory keeps no instance itself.
    return MembersInjectors.injectMembers(
        cardsServiceMembersInjector, new CardsService());
  }

  public static Factory<CardsService> create(
      MembersInjector<CardsService> cardsServiceMembersInjector) {
    return new CardsService_Factory(cardsServiceMembersInjector);
  }
}
