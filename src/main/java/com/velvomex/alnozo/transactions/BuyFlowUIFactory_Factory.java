/*
 * Supplies BuyFlowUIFactory instances to Dagger. get builds one with the no-argument constructor
 * and then fills its injected fields through the members injector, so callers receive an instance
 * whose fields are already set.
 */
package com.velvomex.alnozo.transactions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyFlowUIFactory_Factory implements Factory<BuyFlowUIFactory> {
  private final MembersInjector<BuyFlowUIFactory> buyFlowUIFactoryMembersInjector;

  public BuyFlowUIFactory_Factory(
      MembersInjector<BuyFlowUIFactory> buyFlowUIFactoryMembersInjector) {
    assert buyFlowUIFactoryMembersInjector != null;
    this.buyFlowUIFactoryMembersInjector = buyFlowUIFactoryMembersInjector;
  }

  @Override
  public BuyFlowUIFactory get() {
    // Returns the same instance that injectMembers received, after the user manager, bank info and
    // manifest manager are assigned.
    return MembersInjectors.injectMembers(
        buyFlowUIFactoryMembersInjector, new BuyFlowUIFactory());
  }

  public static Factory<BuyFlowUIFactory> create(
      MembersInjector<BuyFlowUIFactory> buyFlowUIFactoryMembersInjector) {
    return new BuyFlowUIFactory_Factory(buyFlowUIFactoryMembersInjector);
  }
}
