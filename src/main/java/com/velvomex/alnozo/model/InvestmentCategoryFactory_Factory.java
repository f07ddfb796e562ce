/*
 * Provider for InvestmentCategoryFactory. get creates an instance with the no-argument constructor
 * and then runs the members injector on it, so the context field is filled before the instance is
 * returned. create is a static shortcut for the constructor.
 */
package com.velvomex.alnozo.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvestmentCategoryFactory_Factory implements Factory<InvestmentCategoryFactory> {
  private final MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector;

  public InvestmentCategoryFactory_Factory(
      MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails
    // later, inside get.
    assert investmentCategoryFactoryMembersInjector != null;
    this.investmentCategoryFactoryMembersInjector = investmentCategoryFactoryMembersInjector;
  }

  @Override
  public InvestmentCategoryFactory get() {
    return MembersInjectors.injectMembers(
        investmentCategoryFactoryMembersInjector, new InvestmentCategoryFactory());
  }

  public static Factory<InvestmentCategoryFactory> create(
      MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector) {
    return new InvestmentCategoryFactory_Factory(investmentCategoryFactoryMembersInjector);
  }
}
