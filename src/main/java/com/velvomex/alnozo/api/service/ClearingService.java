/*
 * Retrieves the current user's trade confirmations and tax documents from StashApi as
 * ClearingResponse observables. Both methods handle errors the same way: ResponseErrorParser is
 * applied to the throwable and an empty ClearingResponse, and its result replaces the failure.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.ClearingResponse;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;

import rx.Observable;

public class ClearingService {

    private static final String TAG = ClearingService.class.getSimpleName();

    @Inject
    StashApi mApi;
    @Inject
    UserManager userManager;
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public ClearingService() {
    }

    public Observable<ClearingResponse> getTradeConfirmations() {
        // The user id is read when this method is called, so the returned Observable keeps that id
        // even if the user changes later.
        return mApi.getTradeConfirmations(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new ClearingResponse()));
    }

    public Observable<ClearingResponse> getTaxDocuments() {
        return mApi.getTaxDocuments(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new ClearingResponse()));
    }
}
