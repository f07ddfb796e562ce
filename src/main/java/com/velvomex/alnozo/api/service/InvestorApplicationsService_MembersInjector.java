/*
 * Dagger members injector for InvestorApplicationsService. It holds one Provider for each of the
 * five injected fields (api, responseErrorParser, userManager, analyticLogger, mixpanelLogger).
 * injectMembers fills all five from these stored Providers. The static inject methods fill a
 * single field from a Provider the caller supplies. Every fill calls get() on the Provider, so the
 * Provider's own scope decides whether the value is shared.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestorApplicationsService_MembersInjector
        implements MembersInjector<InvestorApplicationsService> {
    /**
     * The Providers are final and set once in the constructor; injectMembers reads them on every
     * call.
     */
    private final Provider<StashApi> apiProvider;

    private final Provider<ResponseErrorParser> responseErrorParserProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AnalyticLogger> analyticLoggerProvider;

    private final Provider<MixpanelLogger> mixpanelLoggerProvider;

    /**
     * Asserts guard against null Providers only when Java assertions are enabled at runtime.
     */
    public InvestorApplicationsService_MembersInjector(
            Provider<StashApi> apiProvider,
            Provider<ResponseErrorParser> responseErrorParserProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<MixpanelLogger> mixpanelLoggerProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert responseErrorParserProvider != null;
        this.responseErrorParserProvider = responseErrorParserProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert analyticLoggerProvider != null;
        this.analyticLoggerProvider = analyticLoggerProvider;
        assert mixpanelLoggerProvider != null;
        this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    }

    /**
     * Argument order matches the constructor; swapping two Providers of the same type would not be
     * caught by the compiler.
     */
    public static MembersInjector<InvestorApplicationsService> create(
            Provider<StashApi> apiProvider,
            Provider<ResponseErrorParser> responseErrorParserProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<MixpanelLogger> mixpanelLoggerProvider) {
        return new InvestorApplicationsService_MembersInjector(
                apiProvider,
                responseErrorParserProvider,
                userManagerProvider,
                analyticLoggerProvider,
                mixpanelLoggerProvider);
    }

    /**
     * A null instance is rejected before any Provider is asked for a value.
     */
    @Override
    public void injectMembers(InvestorApplicationsService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one by one, so if a Provider throws partway through, the earlier
        // fields stay set.
        instance.api = apiProvider.get();
        instance.responseErrorParser = responseErrorParserProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.analyticLogger = analyticLoggerProvider.get();
        instance.mixpanelLogger = mixpanelLoggerProvider.get();
    }

    /**
     * The static single-field setters skip the null check and the stored Providers.
     */
    public static void injectApi(
            InvestorApplicationsService instance, Provider<StashApi> apiProvider) {
        instance.api = apiProvider.get();
    }

    public static void injectResponseErrorParser(
            InvestorApplicationsService instance,
            Provider<ResponseErrorParser> responseErrorParserProvider) {
        instance.responseErrorParser = responseErrorParserProvider.get();
    }

    public static void injectUserManager(
            InvestorApplicationsService instance, Provider<UserManager> userManagerProvider) {
        instance.userManager = userManagerProvider.get();
    }

    public static void injectAnalyticLogger(
            InvestorApplicationsService instance,
            Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    public static void injectMixpanelLogger(
            InvestorApplicationsService instance,
            Provider<MixpanelLogger> mixpanelLoggerProvider) {
        instance.mixpanelLogger = mixpanelLoggerProvider.get();
    }
}
