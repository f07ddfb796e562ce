/*
 * Dagger members injector that fills the three injected fields of a FriendshipService with values
 * from the Providers it was built with. Either the instance method injectMembers sets all three
 * fields at once, or the static inject methods set one field each from a Provider passed in by the
 * caller. Each assignment calls Provider.get() again, so whether instances are shared or fresh
 * depends on how the bound Provider is scoped.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.StashApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendshipService_MembersInjector
        implements MembersInjector<FriendshipService> {
    private final Provider<StashApi> apiProvider;

    private final Provider<ResponseErrorParser> responseErrorParserProvider;

    private final Provider<AnalyticLogger> analyticLoggerProvider;

    /**
     * Null checks are Java asserts, so they only run when assertions are enabled; otherwise a null
     * Provider is stored and fails later at get().
     */
    public FriendshipService_MembersInjector(
            Provider<StashApi> apiProvider,
            Provider<ResponseErrorParser> responseErrorParserProvider,
            Provider<AnalyticLogger> analyticLoggerProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert responseErrorParserProvider != null;
        this.responseErrorParserProvider = responseErrorParserProvider;
        assert analyticLoggerProvider != null;
        this.analyticLoggerProvider = analyticLoggerProvider;
    }

    /**
     * Static factory used by generated component code; it only forwards to the constructor.
     */
    public static MembersInjector<FriendshipService> create(
            Provider<StashApi> apiProvider,
            Provider<ResponseErrorParser> responseErrorParserProvider,
            Provider<AnalyticLogger> analyticLoggerProvider) {
        return new FriendshipService_MembersInjector(
                apiProvider, responseErrorParserProvider, analyticLoggerProvider);
    }

    @Override
    public void injectMembers(FriendshipService instance) {
        // Rejects null before touching any field, so a null target never ends in a half-filled
        // instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order: api, then responseErrorParser, then analyticLogger.
        instance.api = apiProvider.get();
        instance.responseErrorParser = responseErrorParserProvider.get();
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    /**
     * Static single-field helpers ignore the stored Providers and do no null check, so a null
     * instance throws a NullPointerException on the assignment.
     */
    public static void injectApi(
            FriendshipService instance, Provider<StashApi> apiProvider) {
        instance.api = apiProvider.get();
    }

    public static void injectResponseErrorParser(
            FriendshipService instance,
            Provider<ResponseErrorParser> responseErrorParserProvider) {
        instance.responseErrorParser = responseErrorParserProvider.get();
    }

    public static void injectAnalyticLogger(
            FriendshipService instance, Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }
}
