/*
 * Dagger members injector that sets the single stashApi field of a HistoricalQuotesService, either
 * through injectMembers with the stored Provider or through the static helper with a Provider
 * given by the caller.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoricalQuotesService_MembersInjector
        implements MembersInjector<HistoricalQuotesService> {

    private final Provider<StashApi> stashApiProvider;

    public HistoricalQuotesService_MembersInjector(
            Provider<StashApi> stashApiProvider) {
        assert stashApiProvider != null;
        this.stashApiProvider = stashApiProvider;
    }

    public static MembersInjector<HistoricalQuotesService> create(
            Provider<StashApi> stashApiProvider) {
        return new HistoricalQuotesService_MembersInjector(stashApiProvider);
    }

    /**
     * Throws on a null target, then pulls a value from the Provider on every call.
     */
    @Override
    public void injectMembers(HistoricalQuotesService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.stashApi = stashApiProvider.get();
    }

    /**
     * Bypasses the stored Provider and has no null check on the instance.
     */
    public static void injectStashApi(
            HistoricalQuotesService instance, Provider<StashApi> stashApiProvider) {
        instance.stashApi = stashApiProvider.get();
    }
}
