/*
 * Turns a JSON object into a LinkAuthResponse, using Gson to map the nested JSON onto model types.
 * makeAuthResponse reads the optional "type" field to choose one builder per MFA kind. A body with
 * no type is read for accounts instead. Each builder sets mfaType first and then fills its one
 * field only if the JSON key is present, so a missing key leaves that field null rather than
 * failing.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestErrorType;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.MfaAuthMethod;
import com.velvomex.alnozo.model.MfaDevice;
import com.velvomex.alnozo.model.MfaQuestion;
import com.velvomex.alnozo.model.MfaSelection;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class LinkAuthResponseFactory {
    /**
     * One Gson instance serves every conversion made by this singleton.
     */
    private Gson gson = new Gson();

    @Inject
    public LinkAuthResponseFactory() {
    }

    public LinkAuthResponse makeAuthResponse(@NotNull JsonObject r) {
        LinkAuthResponse response;
        if (r.has("type")) {
            // The type is lowercased before the switch, so "Device" and "DEVICE" both choose the
            // device builder. A value Gson can't read as a string makes getAsString throw here.
            String type = r.get("type").getAsString().toLowerCase();
            switch (type) {
                case "device":
                    response = makeDeviceResponse(r);
                    break;
                case "list":
                    response = makeListResponse(r);
                    break;
                case "questions":
                    response = makeQuestionsResponse(r);
                    break;
                case "selections":
                    response = makeSelectionsResponse(r);
                    break;
                // An unknown type value gives a response carrying a simple-message error instead
                // of an exception. That response leaves mfaType null, so hasMfa returns true for
                // it, and hasError must be checked before hasMfa.
                default:
                    response = new LinkAuthResponse();
                    response.setRequestError(createError("Unknown MFA type"));
                    break;
            }
        } else {
            // No type field means no MFA challenge, so the body is read as the final account list.
            response = makeAccountResponse(r);
        }
        return response;
    }

    /**
     * Wraps a plain message in a RequestError of type SIMPLE_MESSAGE.
     */
    private RequestError createError(String message) {
        RequestError requestError = new RequestError();
        requestError.setErrorType(RequestErrorType.SIMPLE_MESSAGE);
        requestError.setSimpleMessage(message);
        return requestError;
    }

    /**
     * MfaType.NONE is set even when there is no accounts key. In that case hasMfa is false and
     * getAccounts returns null.
     */
    protected LinkAuthResponse makeAccountResponse(JsonObject r) {
        LinkAuthResponse response = new LinkAuthResponse();
        response.setMfaType(MfaType.NONE);
        if (r.has("accounts")) {
            // The anonymous TypeToken subclass keeps the List element type at runtime. Gson
            // therefore builds Account objects rather than untyped maps.
            Type type = new TypeToken<List<Account>>(){}.getType();
            List<Account> accounts = gson.fromJson(r.get("accounts"), type);
            response.setAccounts(accounts);
        }
        return response;
    }

    protected LinkAuthResponse makeDeviceResponse(JsonObject r) {
        LinkAuthResponse response = new LinkAuthResponse();
        response.setMfaType(MfaType.DEVICE);
        if (r.has("mfa")) {
            // The device kind reads the mfa key as a single object, while the list, questions and
            // selections kinds read it as a JSON array.
            MfaDevice device = gson.fromJson(r.get("mfa"), MfaDevice.class);
            response.setMfaDevice(device);
        }
        return response;
    }

    protected LinkAuthResponse makeListResponse(JsonObject r) {
        LinkAuthResponse response = new LinkAuthResponse();
        response.setMfaType(MfaType.LIST);
        if (r.has("mfa")) {
            Type type = new TypeToken<List<MfaAuthMethod>>(){}.getType();
            List<MfaAuthMethod> devices = gson.fromJson(r.get("mfa"), type);
            response.setMfaAuthMethods(devices);
        }
        return response;
    }

    protected LinkAuthResponse makeQuestionsResponse(JsonObject r) {
        LinkAuthResponse response = new LinkAuthResponse();
        response.setMfaType(MfaType.QUESTION);
        if (r.has("mfa")) {
            Type type = new TypeToken<List<MfaQuestion>>(){}.getType();
            List<MfaQuestion> question = gson.fromJson(r.get("mfa"), type);
            response.setMfaQuestions(question);
        }
        return response;
    }

    protected LinkAuthResponse makeSelectionsResponse(JsonObject r) {
        LinkAuthResponse response = new LinkAuthResponse();
        response.setMfaType(MfaType.SELECTION);
        if (r.has("mfa")) {
            Type type = new TypeToken<List<MfaSelection>>(){}.getType();
            List<MfaSelection> selection = gson.fromJson(r.get("mfa"), type);
            response.setMfaSelections(selection);
        }
        return response;
    }
}
