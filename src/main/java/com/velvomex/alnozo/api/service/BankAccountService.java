/*
 * Wraps the bank-account and micro-deposit calls of StashApi as RxJava Observables, each keyed by
 * the current user's id from userManager. Each method maps the API reply into a response object
 * and turns any stream error into a value through responseErrorParser, so subscribers get a
 * response instead of onError. Calls that read or change the linked account push the result into
 * the shared bankInfo, and cancelling clears it with null. Fields are set by injection after
 * construction, so no method may run before that.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.BankAccountRequestBody;
import com.velvomex.alnozo.api.model.BankAccountRequestData;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.MicroDepositAmountResponse;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.util.EnvironmentConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

@Singleton
public class BankAccountService {

    /**
     * Fields are package-private so the generated members injector in this package can assign
     * them; they stay null until injection.
     */
    @Inject
    StashApi api;
    @Inject
    UserManager userManager;
    @Inject
    BankInfo bankInfo;
    @Inject
    EnvironmentConfiguration environmentConfiguration;
    @Inject
    RequestErrorFactory requestErrorFactory;
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public BankAccountService() {
    }

    public Observable<BankAccountResponse> getBank() {
        return api.requestBankAccount(userManager.getUserIdString())
                .map(bankAccountResponse -> {
                    // A null reply is replaced by an empty response, and bankInfo is still
                    // notified with whatever account that empty object holds.
                    if (bankAccountResponse == null) {
                        bankAccountResponse = new BankAccountResponse();
                    }
                    bankInfo.onBankAccountUpdated(bankAccountResponse.getBankAccount());
                    return bankAccountResponse;
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new BankAccountResponse()));
    }

    public Observable<BankAccountResponse> postMicroDepositAccount(BankAccountRequestData requestData) {
        BankAccountRequestBody body = new BankAccountRequestBody();
        body.setRequestData(requestData);

        return api.createBankAccount(userManager.getUserIdString(), body)
                .map(bankAccountResponse -> {
                    // Unlike getBank, bankInfo is notified only when the server actually returned
                    // a body; an empty substitute is passed on without touching bankInfo.
                    if (bankAccountResponse == null) {
                        bankAccountResponse = new BankAccountResponse();
                    } else {
                        bankInfo.onBankAccountUpdated(bankAccountResponse.getBankAccount());
                    }
                    return bankAccountResponse;
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new BankAccountResponse()));
    }

    public Observable<MicroDepositAmountResponse> getTESTMicroDepositAmounts() {
        // Test-only endpoint: refused in production
        if (environmentConfiguration.isProduction()) {
            MicroDepositAmountResponse response = new MicroDepositAmountResponse();
            response.setRequestError(RequestErrorFactory.makeSimpleMessage("What are you trying to achieve?"));
            return Observable.just(response);
        }

        return api.requestMicroDepositAmount(userManager.getUserIdString())
                .map(floats -> {
                    MicroDepositAmountResponse response = new MicroDepositAmountResponse();
                    response.setFloats(floats);
                    return response;
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new MicroDepositAmountResponse()));
    }

    public Observable<SimpleResponse> postMicroDepositApproval(float amount1, float amount2) {
        Map<String, String> params = new HashMap<>();
        // Float.toString gives the shortest decimal form, e.g. 0.32f becomes "0.32" and 1f becomes
        // "1.0".
        params.put("amount_1", Float.toString(amount1));
        params.put("amount_2", Float.toString(amount2));

        RequestBody body = RetrofitUtils.stringStringMapToRequestBody(params);

        // Any success maps to a new empty SimpleResponse and discards the server's body; only the
        // error path carries information back.
        return api.approveMicroDeposit(userManager.getUserIdString(), body)
                .map((simpleResponse) -> new SimpleResponse())
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new SimpleResponse()));
    }

    public Observable<SimpleResponse> resendMicroDeposit() {
        return api.reissueMicroDeposit(userManager.getUserIdString())
                .map((simpleResponse) -> new SimpleResponse())
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new SimpleResponse()));
    }

    public Observable<SimpleResponse> cancelMicroDepositBankRelation() {
        return api.cancelMicroDeposit(userManager.getUserIdString())
                .map((simpleResponse) -> {
                    // Passing null tells bankInfo the link is gone; this runs only on success, so
                    // a failed cancel leaves the stored account unchanged.
                    bankInfo.onBankAccountUpdated(null);
                    return new SimpleResponse();
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new SimpleResponse()));
    }

}
