/*
 * Wraps three referral and promo-code calls on the injected API, each returning an Observable. Any
 * failure is turned by ResponseErrorParser into a new, empty response object that carries a
 * RequestError, and that object is emitted as an item instead of an error. Applying a promo code
 * also checks a reply that did arrive and copies its message into a RequestError when it reports
 * no success. Both injected fields must be set before any method is called.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.ReferralCustomLandingResponse;
import com.velvomex.alnozo.api.model.ReferralResponse;
import com.velvomex.alnozo.promotion.PromotionResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

@Singleton
public class ReferralService {

    private static final String TAG = ReferralService.class.getSimpleName();
    /**
     * Set by the members injector after the empty constructor runs, not by the constructor itself.
     */
    @Inject ResponseErrorParser responseErrorParser;
    @Inject StashApi api;

    @Inject
    public ReferralService() {
        // EMPTY
    }

    public Observable<ReferralResponse> getReferralData(String userId) {
        // On failure the stream emits one new ReferralResponse with its request error set and then
        // completes, so subscribers read the error from the item rather than from onError.
        return api.requestReferralData(userId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new ReferralResponse()));
    }

    public Observable<ReferralCustomLandingResponse> getCustomLanding(String promoCode) {
        return api.requestCustomLandingForCode(promoCode)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new ReferralCustomLandingResponse()));
    }

    public Observable<PromotionResponse> applyPromoCode(String userId, String promoCode) {
        Map<String, String> parameters = new HashMap<>();
        // The body carries a single entry keyed "code" whose value is the promo code as given.
        parameters.put("code", promoCode);
        RequestBody body = RetrofitUtils.stringStringMapToRequestBody(parameters);

        return api.requestApplyPromoCode(userId, body)
                .doOnNext(responseErrorParser::parsePromoCodeSuccess)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable,
                        new PromotionResponse()));
    }

}
