package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.TrendingSearchResponse;
import com.velvomex.util.Constant;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TrendingSearchService {

    @Inject
    StashApi api;

    @Inject
    ResponseErrorParser responseErrorParser;

    /**
     * Left empty so Dagger can build it; api and responseErrorParser stay null until the members
     * injector fills them.
     */
    @Inject
    public TrendingSearchService() {
    }

    /**
     * Request failures come back as a TrendingSearchResponse, so subscribers get a value instead
     * of an error.
     */
    public Observable<TrendingSearchResponse> getTrendingSearches() {
        // Errors are turned into a response carrying the parsed error instead of failing the stream
        return api.requestTrendingSearches(Constant.TIME_5MIN_SEC)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TrendingSearchResponse()));
    }
}
