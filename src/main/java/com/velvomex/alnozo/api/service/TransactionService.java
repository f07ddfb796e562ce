/*
 * Turns buy, sell, deposit-funded buy and transaction begin, confirm and cancel requests into
 * StashApi calls. Every method except cancelTransaction reads the user id from UserManager at the
 * moment it is called. Each call is wrapped with onErrorReturn, so a failed request emits one
 * response object filled by ResponseErrorParser and then completes instead of signalling onError.
 * The injected fields must be set before any method runs, since every method dereferences api.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.model.TransactionDetailResponse;
import com.velvomex.api.alnozo.model.TransactionResponse;
import com.velvomex.alnozo.common.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class TransactionService {

    private static final String TAG = TransactionService.class.getSimpleName();

    @Inject
    StashApi api;
    @Inject
    UserManager userManager;
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public TransactionService() {
    }

    /**
     * cardId is parsed with Integer.parseInt before any Observable exists. A null or non-numeric
     * id such as "abc" therefore throws NumberFormatException straight from this method instead of
     * reaching onErrorReturn.
     */
    public Observable<TransactionResponse> buy(float amountInDollars, String cardId) {
        Map<String, Object> params = new HashMap<>();
        params.put("value", amountInDollars);
        // For cardId "7" the map holds card_id as the Integer 7, not the string.
        params.put("card_id", Integer.parseInt(cardId));
        RequestBody body = RetrofitUtils.toRequestBody("transaction", params);

        return api.buy(userManager.getUserIdString(), body)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionResponse()));
    }

    public Observable<TransactionResponse> buyWithDeposit(BuyWithDeposit buyWithDeposit) {
        return api.buyWithDeposit(userManager.getUserIdString(), buyWithDeposit)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionResponse()));
    }

    public Observable<TransactionResponse> sell(float amountInDollars, String cardId, boolean sellAll) {
        Map<String, Object> params = new HashMap<>();
        params.put("card_id", Integer.parseInt(cardId));

        // With sellAll set, the map carries sell_all="1" and no value, so amountInDollars is
        // ignored. For example, sell(10f, "3", true) sends card_id=3 and sell_all="1", while
        // sell(10f, "3", false) sends card_id=3 and value=10.0.
        if (sellAll) {
            params.put("sell_all", "1");
        } else {
            params.put("value", amountInDollars);
        }

        RequestBody body = RetrofitUtils.toRequestBody("transaction", params);

        return api.sell(userManager.getUserIdString(), body)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionResponse()));
    }

    /**
     * The two beginTransaction overloads differ only in whether giftedStashTag is forwarded to the
     * api.
     */
    public Observable<TransactionDetailResponse> beginTransaction(String giftedStashTag) {
        return api.beginTransaction(userManager.getUserIdString(), giftedStashTag)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionDetailResponse()));
    }

    public Observable<TransactionDetailResponse> beginTransaction() {
        return api.beginTransaction(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionDetailResponse()));
    }

    /**
     * cardId goes to the api as a String here, whereas buy and sell convert it to an int first.
     */
    public Observable<TransactionDetailResponse> confirmTransaction(float value, String cardId){
        return api.confirmTransaction(userManager.getUserIdString(), value, cardId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionDetailResponse()));
    }

    public Observable<TransactionDetailResponse> confirmTransaction(float value){
        return api.confirmTransaction(userManager.getUserIdString(), value)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new TransactionDetailResponse()));
    }

    /**
     * Unlike the other calls, no user id is passed. The error fallback is a SimpleResponse.
     */
    public Observable<SimpleResponse> cancelTransaction(String transactionId) {
        return api.cancelTransaction(transactionId).onErrorReturn(throwable ->
                responseErrorParser.parseError(throwable, new SimpleResponse()));
    }
}
