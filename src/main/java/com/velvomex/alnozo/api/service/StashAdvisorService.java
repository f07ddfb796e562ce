/*
 * Reads the advisor entry for the current user and marks an entry as seen, both through the API. A
 * failure in either call becomes an empty StashAdvisorResponse carrying a RequestError from
 * ResponseErrorParser. All three fields must be injected before use.
 */
package com.velvomex.alnozo.api.service;

import android.support.annotation.NonNull;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.StashAdvisorResponse;
import com.velvomex.datamanager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StashAdvisorService {

    @Inject UserManager userManager;
    @Inject StashApi api;
    @Inject ResponseErrorParser responseErrorParser;

    @Inject
    public StashAdvisorService() {
        // EMPTY
    }

    public Observable<StashAdvisorResponse> getStashAdvisor() {
        // The user id is read when this method runs, not when the Observable is subscribed, so a
        // later change of user is not picked up by an Observable that was already built.
        return api.requestStashAdvisor(userManager.getUserId())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new StashAdvisorResponse()));
    }

    public Observable<StashAdvisorResponse> markAdvisorAsSeen(@NonNull String advisorId) {
        // Only the advisor id is sent; no user id goes with this call.
        return api.updateStashAdvisorToSeen(advisorId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new StashAdvisorResponse()));
    }
}
