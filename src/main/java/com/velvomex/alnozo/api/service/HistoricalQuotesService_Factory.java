/*
 * Dagger factory that builds a HistoricalQuotesService with its no-arg constructor and then passes
 * it through the stored members injector, so every get() returns a new, fully injected instance.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoricalQuotesService_Factory implements Factory<HistoricalQuotesService>{
    private final MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector;

    public HistoricalQuotesService_Factory(
            MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector) {
        assert historicalQuotesServiceMembersInjector != null;
        this.historicalQuotesServiceMembersInjector = historicalQuotesServiceMembersInjector;
    }

    @Override
    public HistoricalQuotesService get() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object, so the stashApi field is already set when it is handed back.
        return MembersInjectors.injectMembers(
                historicalQuotesServiceMembersInjector, new HistoricalQuotesService());
    }

    public static Factory<HistoricalQuotesService> create(
            MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector) {
        return new HistoricalQuotesService_Factory(historicalQuotesServiceMembersInjector);
    }
}
