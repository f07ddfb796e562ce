/*
 * Supplies RiskLevelUtils instances: each get call builds a new instance with the no-argument
 * constructor and runs it through the members injector, so its context field is set before it is
 * returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RiskLevelUtils_Factory implements Factory<RiskLevelUtils> {
  private final MembersInjector<RiskLevelUtils> riskLevelUtilsMembersInjector;

  public RiskLevelUtils_Factory(MembersInjector<RiskLevelUtils> riskLevelUtilsMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert riskLevelUtilsMembersInjector != null;
    this.riskLevelUtilsMembersInjector = riskLevelUtilsMembersInjector;
  }

  @Override
  public RiskLevelUtils get() {
    return MembersInjectors.injectMembers(
        riskLevelUtilsMembersInjector, new RiskLevelUtils());
  }

  public static Factory<RiskLevelUtils> create(
      MembersInjector<RiskLevelUtils> riskLevelUtilsMembersInjector) {
    return new RiskLevelUtils_Factory(riskLevelUtilsMembersInjector);
  }
}
