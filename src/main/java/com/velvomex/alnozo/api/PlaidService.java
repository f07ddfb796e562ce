/*
 * Singleton wrapper around PlaidApi whose fields Dagger fills after construction. searchBanks
 * replaces any request error with an empty list, so subscribers cannot tell a failed search from
 * one with no matches.
 */
package com.velvomex.alnozo.api;

import com.velvomex.alnozo.api.service.ResponseErrorParser;
import com.velvomex.alnozo.model.Institution;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PlaidService {
    @Inject
    PlaidApi api;
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public PlaidService() {
    }

    public Observable<List<Institution>> searchBanks(String bankQuery) {
        return api.searchBanks(bankQuery)
                .onErrorReturn(throwable -> new ArrayList<>());
    }
}
