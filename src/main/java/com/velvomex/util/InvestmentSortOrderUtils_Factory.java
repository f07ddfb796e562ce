/*
 * Factory that creates an InvestmentSortOrderUtils with its no-argument constructor and then
 * injects its fields, including the application Context, through the given MembersInjector before
 * returning it.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvestmentSortOrderUtils_Factory implements Factory<InvestmentSortOrderUtils> {
  private final MembersInjector<InvestmentSortOrderUtils> investmentSortOrderUtilsMembersInjector;

  public InvestmentSortOrderUtils_Factory(
      MembersInjector<InvestmentSortOrderUtils> investmentSortOrderUtilsMembersInjector) {
    // This check only runs when JVM assertions are enabled; otherwise a null injector fails later,
    // in get.
    assert investmentSortOrderUtilsMembersInjector != null;
    this.investmentSortOrderUtilsMembersInjector = investmentSortOrderUtilsMembersInjector;
  }

  @Override
  public InvestmentSortOrderUtils get() {
    // Each call builds and injects a new instance. Single-instance scoping, if any, is not handled
    // here.
    return MembersInjectors.injectMembers(
        investmentSortOrderUtilsMembersInjector, new InvestmentSortOrderUtils());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<InvestmentSortOrderUtils> create(
      MembersInjector<InvestmentSortOrderUtils> investmentSortOrderUtilsMembersInjector) {
    return new InvestmentSortOrderUtils_Factory(investmentSortOrderUtilsMembersInjector);
  }
}
