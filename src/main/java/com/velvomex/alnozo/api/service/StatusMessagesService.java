/*
 * Fetches the restricted message and the action-required message for the current user, each as an
 * Observable. A failure becomes an empty response of the matching type, with a RequestError set by
 * ResponseErrorParser. The user id comes as a string from the UserManager in the common package.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.ActionRequiredResponse;
import com.velvomex.alnozo.api.model.RestrictedResponse;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StatusMessagesService {

    @Inject ResponseErrorParser responseErrorParser;
    @Inject UserManager userManager;
    @Inject StashApi api;

    @Inject
    public StatusMessagesService() {
        // EMPTY
    }

    public Observable<RestrictedResponse> getRestrictedMessage() {
        // The user id is read when this method is called, not when the Observable is subscribed.
        return api.requestRestrictedMessage(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new RestrictedResponse()));
    }

    public Observable<ActionRequiredResponse> getActionRequiredMessage() {
        // Same error handling as the restricted call, but the failure item is an
        // ActionRequiredResponse.
        return api.requestActionRequiredMessage(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new ActionRequiredResponse()));
    }
}
