/*
 * Fills the analyticLogger field of a SearchView from a Provider. It offers an instance method
 * that checks for null and a static helper that writes the field without that check. The field is
 * package-visible, so this injector can assign it directly.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * Dependency injection boilerplate for the {@link com.velvomex.alnozo.discover.SearchView}.
 *
 */
public final class SearchView_MembersInjector implements MembersInjector<SearchView> {
    private final Provider<AnalyticLogger> analyticLoggerProvider;

    public SearchView_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
        // This check runs only when assertions are enabled, so a null provider may otherwise be
        // stored.
        assert analyticLoggerProvider != null;
        this.analyticLoggerProvider = analyticLoggerProvider;
    }

    public static MembersInjector<SearchView> create(Provider<AnalyticLogger> analyticLoggerProvider) {
        return new SearchView_MembersInjector(analyticLoggerProvider);
    }

    @Override
    public void injectMembers(SearchView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called for each injection rather than once in the constructor.
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check instance for null before writing the field.
     */
    public static void injectAnalyticLogger(SearchView instance, Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }
}
