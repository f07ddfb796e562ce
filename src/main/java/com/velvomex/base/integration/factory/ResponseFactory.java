package com.velvomex.base.integration.factory;

import android.content.res.Resources;

import com.velvomex.api.alnozo.model.BankAccountResponse;
import com.velvomex.api.alnozo.model.SimpleResponse;

/**
 * Builds response objects. The fields are package-private so ResponseFactoryMembersInjector, in
 * the same package, can set them directly.
 */
public class ResponseFactory {
    Resources resources;

    RequestErrorFactory errorMapper;

    public BankAccountResponse newBankAccountResponse() {
        return new BankAccountResponse();
    }

    /**
     * The error comes from the static RequestErrorFactory.fromSimpleMessage, so the result does not
     * depend on whether errorMapper has been injected.
     */
    public SimpleResponse errorResponse(String errorMessage) {
        SimpleResponse response = new SimpleResponse();
        com.velvomex.api.alnozo.model.RequestError error = RequestErrorFactory.fromSimpleMessage(errorMessage);
        response.setRequestError(error);
        return response;
    }

    public SimpleResponse simpleResponse() {
        return new SimpleResponse();
    }
}
