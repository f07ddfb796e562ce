/*
 * Fills the cardsService field of a SearchByNameListView from a Provider, either through the
 * MembersInjector method or the static helper. The field is assigned directly, so it must stay
 * visible within this package.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.CardsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * Dependency injection boilerplate for the {@link SearchByNameListView}.
 *
 */
public final class SearchByNameListView_MembersInjector implements MembersInjector<SearchByNameListView> {
    private final Provider<CardsService> cardsServiceProvider;

    public SearchByNameListView_MembersInjector(Provider<CardsService> cardsServiceProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored
        // and only fails once get() is called.
        assert cardsServiceProvider != null;
        this.cardsServiceProvider = cardsServiceProvider;
    }

    public static MembersInjector<SearchByNameListView> create(Provider<CardsService> cardsServiceProvider) {
        return new SearchByNameListView_MembersInjector(cardsServiceProvider);
    }

    @Override public void injectMembers(SearchByNameListView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so each injection gets whatever instance the
        // provider returns at that moment.
        instance.cardsService = cardsServiceProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check instance for null before writing the field.
     */
    public static void injectCardsService(SearchByNameListView instance, Provider<CardsService> cardsServiceProvider) {
        instance.cardsService = cardsServiceProvider.get();
    }
}
