/*
 * Wraps the verification endpoints of StashApi for the current user. Each method reads the user id
 * from UserManager, sends the request and uses ResponseErrorParser to turn an error into a
 * response object, so subscribers receive a value rather than an error. The three fields are set
 * by field injection after the empty constructor runs.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.model.VerificationResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

@Singleton
public class VerificationService {
    @Inject StashApi api;
    @Inject UserManager userManager;
    @Inject ResponseErrorParser responseErrorParser;

    /**
     * Fields are still null here because they are set only after construction, so nothing in the
     * constructor may use them.
     */
    @Inject
    public VerificationService() {

    }

    public Observable<VerificationResponse> getVerification() {
        // The user id is read when this Observable is built, not when it is subscribed.
        return api.getVerification(userManager.getUserIdString())
                .onErrorReturn(throwable -> (VerificationResponse) responseErrorParser.parseError(throwable, new VerificationResponse()));
    }

    public Observable<VerificationResponse> postVerificationData(Map<String, Object> verificationMap) {
        RequestBody body = RetrofitUtils.toRequestBody("verify", verificationMap);

        return api.postVerification(userManager.getUserIdString(), body)
                .onErrorReturn(throwable -> (VerificationResponse) responseErrorParser.parseError(throwable, new VerificationResponse()));
    }

    public Observable<SimpleResponse> postVerificationDocumentData(VerificationDocument verificationDocument) {
        Map<String, String> params = new HashMap<>();
        params.put("path", verificationDocument.getPath());
        RequestBody body = RetrofitUtils.toRequestBody("document", params);

        // The server's body is discarded, and a success always emits a new empty SimpleResponse.
        return api.postVerificationDocumentData(userManager.getUserIdString(), body)
                .map(response -> new SimpleResponse())
                .onErrorReturn(throwable -> (VerificationResponse) responseErrorParser.parseError(throwable, new VerificationResponse()));
    }


}
