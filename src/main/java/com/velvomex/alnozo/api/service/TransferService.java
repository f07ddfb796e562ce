/*
 * withdraw and deposit each put the float amount in a one-entry map, pass it to
 * RetrofitUtils.toRequestBody with the name "transfer", and post it for the user id UserManager
 * reports at call time. cancelTransfer needs only the transfer id. The fields are set by injection
 * after the no-argument constructor, so an instance built with plain new and never injected fails
 * on its null api field.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.common.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Wraps StashApi transfer calls for the current user. Any error is replaced by a response the
 * parser fills in, and the stream then completes without onError.
 */
public class TransferService {

    private static final String TAG = TransferService.class.getSimpleName();

    @Inject
    StashApi api;
    @Inject
    UserManager userManager;
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public TransferService() {
    }

    public Observable<SimpleMessageResponse> withdraw(float amount) {
        // For amount 12.5 the map holds amount=12.5. A zero or negative amount is sent unchanged,
        // as nothing here checks it.
        Map<String, Float> params = new HashMap<>();
        params.put("amount", amount);
        RequestBody body = RetrofitUtils.toRequestBody("transfer", params);

        return api.withdraw(userManager.getUserIdString(), body)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    public Observable<SimpleMessageResponse> deposit(float amount) {
        Map<String, Float> params = new HashMap<>();
        params.put("amount", amount);
        RequestBody body = RetrofitUtils.toRequestBody("transfer", params);

        return api.deposit(userManager.getUserIdString(), body)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    public Observable<SimpleResponse> cancelTransfer(String transferId) {
        return api.cancelTransfer(transferId).onErrorReturn(throwable ->
                responseErrorParser.parseError(throwable, new SimpleResponse()));
    }
}
