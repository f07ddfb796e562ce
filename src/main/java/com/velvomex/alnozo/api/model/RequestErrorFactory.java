/*
 * Builds RequestError objects, each tagged with a RequestErrorType that says which fields carry
 * the detail: none for UNKNOWN, simpleMessage, message, map, or errorCode together with
 * simpleMessage. The static builders need no state. The two instance methods resolve Android
 * string resources and so depend on the injected application Context.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.Message;

import com.velvomex.api.alnozo.model.RequestErrorType;

import com.velvomex.api.alnozo.model.RequestError;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates a RequestError
 */
@Singleton
public class RequestErrorFactory {
    /**
     * Set by member injection after construction, not by the constructor. The instance methods
     * therefore throw NullPointerException on an object created with plain new and never injected.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    public RequestErrorFactory() {
    }

    public static RequestError makeUnknown() {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.UNKNOWN);
        return requestError;
    }

    public static RequestError makeSimpleMessage(String simpleMessage) {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.SIMPLE_MESSAGE);
        requestError.setSimpleMessage(simpleMessage);
        return requestError;
    }

    public static RequestError makeMessage(Message message) {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.MESSAGE);
        requestError.setMessage(message);
        return requestError;
    }

    public static RequestError makeMap(Map<String, List<String>> map) {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.MAP);
        requestError.setMap(map);
        return requestError;
    }

    /**
     * The readable text goes into simpleMessage, so an ERROR_CODE error carries both a code to
     * react to and text to show.
     */
    public static RequestError makeErrorCodeMessage(String errorCode, String message) {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.ERROR_CODE);
        requestError.setSimpleMessage(message);
        requestError.setErrorCode(errorCode);
        return requestError;
    }

    public RequestError makeSimpleMessage(int stringResourceId) {
        return makeSimpleMessage(context.getString(stringResourceId));
    }

    public RequestError makeDefaultSimpleMessage() {
        return makeSimpleMessage(context.getString(R.string.default_stash_alert_generic_network_error));
    }
}
