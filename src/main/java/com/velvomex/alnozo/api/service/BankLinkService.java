package com.velvomex.alnozo.api.service;

import com.google.gson.JsonObject;
import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.AllInstitutionsResponse;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.InstitutionResponse;
import com.velvomex.alnozo.api.model.InstitutionSupportResponse;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInstitution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import rx.Observable;

/**
 * All things related to linking bank accounts goes through this class.
 */
public class BankLinkService {
    private static final String TAG = BankLinkService.class.getSimpleName();

    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    StashApi api;

    @Inject
    UserManager userManager;

    @Inject
    LinkAuthResponseFactory linkAuthResponseFactory;

    /**
     * Fields are filled by member injection after this constructor runs, so none of them can be
     * used inside it.
     */
    @Inject
    public BankLinkService() {
    }

    /**
     * Get all institutions available.
     */
    public Observable<AllInstitutionsResponse> getAllInstitutions() {
        // A null list from the API becomes an empty list, so subscribers always get a non-null
        // institution list, including on failure below.
        return api.getAllInstitutions(userManager.getUserIdString())
                .map(institutions -> institutions != null
                        ? institutions : new ArrayList<BankInstitution>())
                .map(institutions -> {
                    AllInstitutionsResponse response = new AllInstitutionsResponse();
                    response.setInstitutions(institutions);
                    return response;
                })
                .onErrorReturn(it -> {
                    // Every failure becomes a normal item carrying a simple-message error, so this
                    // stream does not end with onError. Callers must check the request error
                    // instead.
                    RequestError error = new RequestError();
                    error.setErrorType(RequestErrorType.SIMPLE_MESSAGE);
                    error.setSimpleMessage("Error retrieving institutions");
                    AllInstitutionsResponse response = new AllInstitutionsResponse();
                    response.setInstitutions(new ArrayList<>());
                    response.setRequestError(error);
                    return response;
                });
    }

    /**
     * Get more info about the given institution.
     */
    public Observable<InstitutionResponse> getInstitution(@NotNull String api,
                                                          @NotNull String id) {
        return this.api.getInstitution(userManager.getUserIdString(), api, id)
                .map(bankInstitution -> {
                    InstitutionResponse response = new InstitutionResponse();
                    response.setInstitution(bankInstitution);
                    return response;
                })
                .onErrorReturn(it -> {
                    // No institution is set on failure, so check the request error before reading
                    // it.
                    RequestError error = new RequestError();
                    error.setErrorType(RequestErrorType.SIMPLE_MESSAGE);
                    error.setSimpleMessage("Error retrieving institution");
                    InstitutionResponse response = new InstitutionResponse();
                    response.setRequestError(error);
                    return response;
                });
    }

    /**
     * Check if an institution is supported.
     */
    public Observable<InstitutionSupportResponse> getInstitutionSupported(@NotNull String type) {
        // Network and HTTP failures are handed to the parser together with a fresh, empty
        // response.
        return api.getInstitutionSupported(userManager.getUserIdString(), type)
                .map(institution -> {
                    // An unsupported institution still arrives as a successful item. The server's
                    // own message is copied into a simple-message error so callers see it as an
                    // error.
                    if (!institution.isSupported()) {
                        RequestError error = new RequestError();
                        error.setErrorType(RequestErrorType.SIMPLE_MESSAGE);
                        error.setSimpleMessage(institution.getErrorMessage());
                        institution.setRequestError(error);
                    }
                    return institution;
                })
                .onErrorReturn(it -> responseErrorParser.parseError(it,
                        new InstitutionSupportResponse()));
    }

    /**
     * Start the flow to connect a bank.
     *
     * @param params A mapped combination of all params to send to the API
     * @param relink True if the API request is flagged as a relink attempt
     */
    public Observable<LinkAuthResponse> authenticateBank(@NotNull HashMap<String, Object> params,
                                                         boolean relink) {
        // Both paths send the same body; relink only changes which endpoint is called.
        final RequestBody paramsBody = RetrofitUtils.toRequestBody(params);

        Observable<JsonObject> response;
        if (!relink) {
            response = api.authenticateBank(userManager.getUserIdString(), paramsBody);
        } else {
            response = api.reauthenticateBank(userManager.getUserIdString(), paramsBody);
        }

        // The factory turns server JSON into a typed response. Failures become a LinkAuthResponse
        // carrying the parsed error.
        return response.map(jo -> linkAuthResponseFactory.makeAuthResponse(jo))
                .onErrorReturn(it -> responseErrorParser.parseError(it,
                        new LinkAuthResponse()));
    }

    /**
     * All MFA submitters share this. A first link posts the answer and a relink patches it, with
     * the same body.
     */
    private Observable<LinkAuthResponse> submitMfa(RequestBody rb, boolean relink) {
        Observable<JsonObject> response;

        if (!relink) {
            response = api.postMFA(userManager.getUserIdString(), rb);
        } else {
            response = api.patchMFA(userManager.getUserIdString(), rb);
        }

        return response.map(jo -> linkAuthResponseFactory.makeAuthResponse(jo))
                .onErrorReturn(it -> responseErrorParser.parseError(it,
                        new LinkAuthResponse()));
    }

    /**
     * Send the chosen delivery method to initiate MFA.
     *
     * @param type   The send method type
     * @param mfaApi The API the MFA belongs to
     * @param relink True if the API request is flagged as a relink attempt
     */
    public Observable<LinkAuthResponse> submitAuthMethodMfa(@NotNull String type,
                                                            @NotNull String mfaApi,
                                                            boolean relink) {
        // Builds the nested body {"api": mfaApi, "options": {"send_method": {"type": type}}}. The
        // string-only map variant cannot hold these nested maps, so toRequestBody is used.
        HashMap<String, String> typeMap = new HashMap<>();
        typeMap.put("type", type);

        HashMap<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("send_method", typeMap);

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("options", optionsMap);
        paramsMap.put("api", mfaApi);

        final RequestBody rb = RetrofitUtils.toRequestBody(paramsMap);
        return submitMfa(rb, relink);
    }

    /**
     * Submit the code provided by entering a text field
     *
     * @param mfaResponse Response to an MFA challenge
     * @param mfaApi      The API the MFA belongs to
     * @param relink      True if the API request is flagged as a relink attempt
     */
    public Observable<LinkAuthResponse> submitCodeMfa(@NotNull String mfaResponse,
                                                      @NotNull String mfaApi,
                                                      boolean relink) {
        // Flat string fields, for example {"mfa": "123456", "api": mfaApi}.
        HashMap<String, String> params = new HashMap<>();
        params.put("mfa", mfaResponse);
        params.put("api", mfaApi);

        final RequestBody rb = RetrofitUtils.stringStringMapToRequestBody(params);
        return submitMfa(rb, relink);
    }

    /**
     * Submit the answers to MFA questions
     *
     * @param mfaResponses List of answers to respond to an MfaResponse
     * @param mfaApi       The API the MFA belongs to
     * @param relink       True if the API request is flagged as a relink attempt
     */
    public Observable<LinkAuthResponse> submitQuestionMfa(@NotNull List<String> mfaResponses,
                                                          @NotNull String mfaApi,
                                                          boolean relink) {
        // Answers are sent in list order as the text of a JSON array inside a string field. ["a",
        // "b"] becomes the string value "[\"a\",\"b\"]" for "mfa".
        JSONArray mfaResponseArray = new JSONArray(mfaResponses);

        HashMap<String, String> params = new HashMap<>();
        params.put("mfa", mfaResponseArray.toString());
        params.put("api", mfaApi);

        final RequestBody rb = RetrofitUtils.stringStringMapToRequestBody(params);
        return submitMfa(rb, relink);
    }

    /**
     * Submit the code provided by selecting one or more options
     *
     * @param mfaResponses The selected answers
     * @param mfaApi       The API the MFA belongs to
     * @param relink       True if the API request is flagged as a relink attempt
     */
    public Observable<LinkAuthResponse> submitSelectionMfa(@NotNull List<String> mfaResponses,
                                                           @NotNull String mfaApi,
                                                           boolean relink) {
        // Encoded the same way as question answers. An empty selection is sent as the string "[]".
        JSONArray mfaResponseArray = new JSONArray(mfaResponses);

        HashMap<String, String> params = new HashMap<>();
        params.put("mfa", mfaResponseArray.toString());
        params.put("api", mfaApi);

        final RequestBody rb = RetrofitUtils.stringStringMapToRequestBody(params);
        return submitMfa(rb, relink);
    }

    /**
     * Link the selected bank account.
     *
     * @param params A mapped combination of all params to send to the API
     */
    public Observable<BankAccountResponse> linkBankAccount(@NotNull HashMap<String, Object> params) {
        // Unlike the other calls, a successful server response is passed through unchanged; only
        // failures are mapped.
        final RequestBody paramsBody = RetrofitUtils.toRequestBody(params);
        return api.linkBankAccount(userManager.getUserIdString(), paramsBody)
                .onErrorReturn(it -> responseErrorParser.parseError(it,
                        new BankAccountResponse()));
    }

    /**
     * Create a mapping of all params.
     */
    public static class ParamBuilder {
        /**
         * Setting the same key twice keeps the last value.
         */
        private HashMap<String, Object> map;

        public ParamBuilder() {
            this.map = new HashMap<>();
        }

        public ParamBuilder setApi(String api) {
            map.put("api", api);
            return this;
        }

        public ParamBuilder setAccountId(String accountId) {
            map.put("account_id", accountId);
            return this;
        }

        public ParamBuilder setBankName(String bankName) {
            map.put("bank_name", bankName);
            return this;
        }

        public ParamBuilder setUsername(String username) {
            map.put("username", username);
            return this;
        }

        public ParamBuilder setPassword(String password) {
            map.put("password", password);
            return this;
        }

        public ParamBuilder setPublicToken(String token) {
            map.put("public_token", token);
            return this;
        }

        public ParamBuilder setPin(String pin) {
            map.put("pin", pin);
            return this;
        }

        public ParamBuilder setType(String type) {
            map.put("type", type);
            return this;
        }

        /**
         * Replaces any "options" entry already in the map with {"list": true}.
         */
        public ParamBuilder enableAuthList() {
            HashMap<String, Boolean> optionsMap = new HashMap<>();
            optionsMap.put("list", true);
            map.put("options", optionsMap);
            return this;
        }

        /**
         * Returns the live map, not a copy. Setters called after build() change maps that were
         * already handed out.
         */
        public HashMap<String, Object> build() {
            return this.map;
        }
    }
}
