/*
 * Wraps the user's remote AutoStash endpoints in RxJava observables, and each API call ends in
 * onErrorReturn, which passes the throwable and an empty response of the matching type to the
 * error parser, so failures arrive as response objects instead of errors. The composite methods
 * chain the single calls: posting the configuration, then one amount update per allocation, and
 * optionally a fresh fetch of the configuration. Deletions fan out the same way and are combined
 * into one aggregate. Every call reads the user id from the injected user manager when the method
 * is invoked, not when the observable is subscribed.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.AutoStashInvestmentResponse;
import com.velvomex.alnozo.api.model.AutoStashInvestmentsResponse;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.AutoStashUpdate;
import com.velvomex.alnozo.api.model.DeleteInvestmentResponse;
import com.velvomex.alnozo.api.model.DeleteInvestmentsResponse;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger;
import com.velvomex.util.DateHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class AutoStashService {
    private static final String TAG = AutoStashService.class.getSimpleName();

    /**
     * Fills the supplied empty response from a throwable; every API call in this service routes
     * its errors through it.
     */
    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    StashApi api;

    @Inject
    RequestErrorFactory requestErrorFactory;

    @Inject
    UserManager userManager;

    /**
     * Receives a set event for each amount update that returns a response and a removed event for
     * each delete call that succeeds.
     */
    @Inject
    AutoStashEventLogger autoStashEventLogger;

    @Inject
    public AutoStashService() {}


    /**
     * Posts an update to current user's AutoStash configuration.
     *
     * @param frequency Period of time between investments.
     * @param paused Whether AutoStash is paused.
     * @param nextExecution Date of next AutoStash occurrence to execute.
     * @return Response from posting AutoStash.
     */
    public Observable<AutoStashResponse> postAutoStash(String frequency, boolean paused, Date nextExecution) {
        AutoStashUpdate autoStashUpdate = new AutoStashUpdate();
        autoStashUpdate.setFrequency(frequency);
        autoStashUpdate.setPaused(paused);
        // The API receives the execution date as the short formatted string from DateHelper, not
        // as a Date.
        autoStashUpdate.setNextExecution(DateHelper.getShortFormattedDate(nextExecution));

        return postAutoStash(autoStashUpdate);
    }

    /**
     * Update the global AutoStash configuration.
     */
    public Observable<AutoStashResponse> postAutoStash(AutoStashUpdate update) {
        // The user id is evaluated as an argument here, so it is the id current at the moment this
        // method runs.
        return api.postAutoStash(userManager.getUserIdString(), update)
                .onErrorReturn(t -> responseErrorParser.parseError(t, new AutoStashResponse()));
    }

    /**
     * Sends the amount updates only after the configuration post has succeeded; a rejected
     * configuration post sends no amount requests at all.
     */
    public Observable<AutoStashInvestmentsResponse> postAndUpdateAllocations(AutoStash as) {
        // Post the updated AutoStash configuration
        AutoStashUpdate update = AutoStashUpdate.fromAutoStash(as);

        return postAutoStash(update)
                .flatMap((response) -> {
                    Observable<AutoStashInvestmentsResponse> aResponses;
                    if(response.hasError()) {
                        AutoStashInvestmentsResponse resp = new AutoStashInvestmentsResponse();
                        // Copying the configuration error into an investments response gives the
                        // caller one response type whichever step failed.
                        resp.setRequestError(response.getRequestError());

                        aResponses = Observable.just(resp);
                    }
                    else {
                        // Post amount to each allocation
                        aResponses = updateAmountForInvestments(as.getAllocations());
                    }
                    return aResponses;
                });
    }

    public Observable<AutoStashInvestmentsResponse> updateAmountForInvestments(Collection<AutoStashAllocation> allocations) {
        // With no allocations there would be nothing to zip, so the result is built directly: one
        // child response carrying a simple error message, added through the same
        // addResponseAndCheckError path as real results.
        if (allocations.isEmpty()) {
            final AutoStashInvestmentsResponse response = new AutoStashInvestmentsResponse();
            AutoStashInvestmentResponse autoStashInvestmentResponse = new AutoStashInvestmentResponse();
            autoStashInvestmentResponse.setRequestError(RequestErrorFactory.makeSimpleMessage("No allocations to update"));

            response.addResponseAndCheckError(autoStashInvestmentResponse);
            return Observable.just(response);
        }
        else {
            // Each request already turns its errors into a response, so no single failure can end
            // the zip early.
            List<Observable<AutoStashInvestmentResponse>> responses = new ArrayList<>();
            for (AutoStashAllocation allocation: allocations) {
                Observable<AutoStashInvestmentResponse> response = updateAmountForInvestment(allocation);
                responses.add(response);
            }

            // zip waits for one emission from every request and passes them in list order; three
            // allocations yield one aggregate built from three responses.
            return Observable.zip(responses, (objects) -> {
                AutoStashInvestmentsResponse autoStashInvestmentsResponse = new AutoStashInvestmentsResponse();
                for (Object object : objects) {
                    autoStashInvestmentsResponse.addResponseAndCheckError((AutoStashInvestmentResponse)object);
                }
                return autoStashInvestmentsResponse;
            });
        }
    }

    public Observable<AutoStashInvestmentResponse> updateAmountForInvestment(final AutoStashAllocation allocation) {
        // The numeric card id is converted to a string here because the API call takes it as a
        // string.
        return updateAmountForInvestment(String.valueOf(allocation.getCardId()), allocation.getAmount());
    }

    // Logs the set event on success; errors are parsed into the response
    public Observable<AutoStashInvestmentResponse> updateAmountForInvestment(final String cardId, final float amount) {
        // The body is a one-entry map from "amount" to the float value, converted to a RequestBody
        // by RetrofitUtils.
        Map<String, Float> objectMap = new HashMap<>();
        objectMap.put("amount", amount);

        RequestBody map = RetrofitUtils.stringFloatMapToRequestBody(objectMap);
        return api.updateAmountForInvestment(userManager.getUserIdString(), cardId, map)
                .doOnNext(autoStashInvestmentResponse -> {
                    AutoStashAllocation allocation = autoStashInvestmentResponse.getAllocation();

                    // cardId must parse as an int and the response must hold an allocation; an
                    // exception thrown here becomes an error that the later onErrorReturn also
                    // turns into a parsed response. The logged amount is the value that was sent,
                    // and parsed failures reach no logging because they are emitted after this
                    // step.
                    autoStashEventLogger.logSetEvent(Integer.parseInt(cardId), allocation.getTickerSymbol(), allocation.getCardName(), String.valueOf(amount));
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new AutoStashInvestmentResponse()));
    }

    public Observable<AutoStashResponse> updateAmountForInvestmentsAndFetch(Collection<AutoStashAllocation> allocations) {
        Observable<AutoStashResponse> responseObservable = updateAmountForInvestments(allocations)
                .flatMap(response -> {
                    Observable<AutoStashResponse> autoStashResponseObservable;
                    // A fresh fetch follows only when the aggregate reports no error, so the
                    // caller then sees the server's current configuration; otherwise the
                    // aggregate's error is copied into an AutoStashResponse.
                    if(response.hasError()) {
                        AutoStashResponse autoStashResponse = new AutoStashResponse();
                        autoStashResponse.setRequestError(response.getRequestError());
                        autoStashResponseObservable = Observable.just(autoStashResponse);
                    } else {
                        autoStashResponseObservable = getAutoStash();
                    }
                    return autoStashResponseObservable;
                });
        return responseObservable;
    }

    // Get AutoStash information
    public Observable<AutoStashResponse> getAutoStash() {
        return api.getAutoStash(userManager.getUserIdString())
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new AutoStashResponse()));
    }


    /**
     * Deletes AutoStash for each of the given allocations.
     */
    public Observable<DeleteInvestmentsResponse> deleteAutoStashForInvestments(Collection<AutoStashAllocation> allocations) {
        // One delete call per allocation, combined by zip into a single aggregate in input order.
        List<Observable<DeleteInvestmentResponse>> responses = new ArrayList<>();
        for (AutoStashAllocation allocation : allocations) {
            responses.add(deleteAutoStashForInvestment(allocation));
        }

        return Observable.zip(responses, objects -> {
            DeleteInvestmentsResponse aggregate = new DeleteInvestmentsResponse();
            for (Object object : objects) {
                aggregate.addResponseAndCheckError((DeleteInvestmentResponse)object);
            }
            return aggregate;
        });
    }

    public Observable<DeleteInvestmentResponse> deleteAutoStashForInvestment(AutoStashAllocation allocation) {
        return deleteAutoStashForInvestment(String.valueOf(allocation.getCardId()));
    }

    public Observable<DeleteInvestmentResponse> deleteAutoStashForInvestment(final String cardId) {
        return api.deleteAutoStashInvestment(userManager.getUserIdString(), cardId)
                .map(response -> {
                    // This runs only for a successful call, and the server's body is dropped in
                    // favour of a response built from cardId, just as the error path also builds
                    // its response from cardId.
                    autoStashEventLogger.logRemovedEvent(cardId);
                    return new DeleteInvestmentResponse(cardId);
                })
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new DeleteInvestmentResponse(cardId)));
    }
}
