/*
 * Supplies TrendingSearchService instances for Dagger: get constructs a new service through its
 * no-argument constructor, then passes it to the stored MembersInjector, which sets its injected
 * fields before it is returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrendingSearchService_Factory implements Factory<TrendingSearchService> {
  private final MembersInjector<TrendingSearchService> trendingSearchServiceMembersInjector;

  public TrendingSearchService_Factory(
      MembersInjector<TrendingSearchService> trendingSearchServiceMembersInjector) {
    assert trendingSearchServiceMembersInjector != null;
    this.trendingSearchServiceMembersInjector = trendingSearchServiceMembersInjector;
  }

  @Override
  public TrendingSearchService get() {
    // Each call builds a fresh service, and its fields are set only after construction, so the
    // constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        trendingSearchServiceMembersInjector, new TrendingSearchService());
  }

  public static Factory<TrendingSearchService> create(
      MembersInjector<TrendingSearchService> trendingSearchServiceMembersInjector) {
    return new TrendingSearchService_Factory(trendingSearchServiceMembersInjector);
  }
}
