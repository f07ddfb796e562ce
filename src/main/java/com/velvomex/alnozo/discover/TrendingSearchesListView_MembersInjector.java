/*
 * Fills the trendingSearchService field of a TrendingSearchesListView from a Provider. The list
 * view's constructor uses that field right away to subscribe, so injection has to complete before
 * that point. The field is package-visible, so this injector can assign it directly.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.TrendingSearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * Dependency injection boilerplate for the {@link TrendingSearchesListView}.
 *
 */
public final class TrendingSearchesListView_MembersInjector implements MembersInjector<TrendingSearchesListView> {
    private final Provider<TrendingSearchService> trendingSearchServiceProvider;

    public TrendingSearchesListView_MembersInjector(Provider<TrendingSearchService> trendingSearchServiceProvider) {
        // This check runs only when assertions are enabled, so a null provider may otherwise be
        // stored and fail at get().
        assert trendingSearchServiceProvider != null;
        this.trendingSearchServiceProvider = trendingSearchServiceProvider;
    }

    public static MembersInjector<TrendingSearchesListView> create(Provider<TrendingSearchService> trendingSearchServiceProvider) {
        return new TrendingSearchesListView_MembersInjector(trendingSearchServiceProvider);
    }

    @Override
    public void injectMembers(TrendingSearchesListView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called for each injection, so every list view gets whatever instance the
        // provider returns then.
        instance.trendingSearchService = trendingSearchServiceProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check instance for null before writing the field.
     */
    public static void injectTrendingSearchService(TrendingSearchesListView instance, Provider<TrendingSearchService> trendingSearchServiceProvider) {
        instance.trendingSearchService = trendingSearchServiceProvider.get();
    }
}
