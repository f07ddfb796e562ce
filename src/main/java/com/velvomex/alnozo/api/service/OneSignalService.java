package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.datamanager.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Service for managing communcations related to the OneSignal push notification service.
 */
@Singleton
public class OneSignalService {
    @Inject StashApi api;
    @Inject ResponseErrorParser responseErrorParser;
    @Inject UserManager userManager;

    @Inject
    public OneSignalService() {}

    /**
     * Send the provided OneSignal user id to the Stash API.
     *
     * @param oneSignalUserId The user id provided by the OneSignal SDK.
     * @return A {@link SimpleResponse} object. On success a new, empty response object is returned. If the api
     * call fails, the error is parsed into the fields of the response object.
     */
    public Observable<SimpleResponse> postOneSignalUserId(String oneSignalUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("player_id", oneSignalUserId);

        // The body and the user id below are built when this method is called, not when the
        // Observable is subscribed.
        RequestBody body = RetrofitUtils.stringStringMapToRequestBody(params);
        // Failures never reach onError; they become a SimpleResponse carrying the parsed error. On
        // success the server's body is dropped.
        return api.postOneSignalId(userManager.getUserId(), body)
                .map(authResponse -> new SimpleResponse())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleResponse()));

    }
}
