/*
 * Dagger factory that creates InvestorApplicationsService instances with the no-arg constructor
 * and injects their fields through the stored members injector. The class-level Singleton scope is
 * not applied here; each get() builds a new object.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvestorApplicationsService_Factory
        implements Factory<InvestorApplicationsService> {
    private final MembersInjector<InvestorApplicationsService>
            investorApplicationsServiceMembersInjector;

    public InvestorApplicationsService_Factory(
            MembersInjector<InvestorApplicationsService> investorApplicationsServiceMembersInjector) {
        assert investorApplicationsServiceMembersInjector != null;
        this.investorApplicationsServiceMembersInjector =
                investorApplicationsServiceMembersInjector;
    }

    @Override
    public InvestorApplicationsService get() {
        // injectMembers returns the same instance after all five fields have been set.
        return MembersInjectors.injectMembers(
                investorApplicationsServiceMembersInjector, new InvestorApplicationsService());
    }

    /**
     * Static entry point used by component code, equivalent to calling the constructor.
     */
    public static Factory<InvestorApplicationsService> create(
            MembersInjector<InvestorApplicationsService>
                    investorApplicationsServiceMembersInjector) {
        return new InvestorApplicationsService_Factory(investorApplicationsServiceMembersInjector);
    }
}
