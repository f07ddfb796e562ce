/*
 * Supplies the CardsService field of a SearchByCompanyListView from a Dagger provider;
 * injectMembers rejects a null view and reads the provider on every call.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.CardsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByCompanyListView_MembersInjector
    implements MembersInjector<SearchByCompanyListView> {
  private final Provider<CardsService> cardsServiceProvider;

  public SearchByCompanyListView_MembersInjector(Provider<CardsService> cardsServiceProvider) {
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
  }

  public static MembersInjector<SearchByCompanyListView> create(
      Provider<CardsService> cardsServiceProvider) {
    return new SearchByCompanyListView_MembersInjector(cardsServiceProvider);
  }

  @Override
  public void injectMembers(SearchByCompanyListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cardsService = cardsServiceProvider.get();
  }

  /**
   * Static form that sets the one field from any given provider, without the null check on the
   * view.
   */
  public static void injectCardsService(
      SearchByCompanyListView instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }
}
