/*
 * Wraps the user-account endpoints of StashApi as RxJava Observables, addressing most of them by
 * the current user id that UserManager supplies. Every method ends in onErrorReturn, so a failure
 * reaches subscribers as an empty response object that ResponseErrorParser fills in, not as an
 * onError signal. getUser, createUser and updateUser also copy the returned user and profile into
 * UserManager, and getUser, createUser and updateUser log analytics events through
 * UserEventLogger. The nested ParamBuilder assembles request maps that put account fields under a
 * "user" key and keep referral and branch data at the top level.
 */
package com.velvomex.alnozo.api.service;

import android.text.TextUtils;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.api.alnozo.model.AccountHistoryResponse;
import com.velvomex.alnozo.api.model.BalanceChartResponse;
import com.velvomex.alnozo.api.model.CreateUserResponse;
import com.velvomex.alnozo.api.model.NotificationResponse;
import com.velvomex.api.alnozo.model.PortfolioResponse;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.model.UserResponse;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.alnozo.mparticle.UserEventLogger;
import com.velvomex.util.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UserService {

    @Inject PreferenceManager preferenceManager;
    @Inject StashApi api;
    @Inject UserManager userManager;
    @Inject ResponseErrorParser responseErrorParser;
    @Inject UserEventLogger userEventLogger;

    @Inject
    public UserService() {
    }

    /**
     * The event is logged before the local user is updated, and both steps run only when a
     * response arrives. On a failure, UserManager is left untouched and the parser gets a fresh
     * UserResponse.
     */
    public Observable<UserResponse> getUser() {
        return api.getUser(userManager.getUserIdString())
                .doOnNext(userResponse -> {
                    userEventLogger.logUserRetrieved(userResponse.getUser());

                    userManager.updateUser(userResponse.getUser())
                            .updateProfile(userResponse.getProfile());
                })
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new UserResponse()));
    }

    /**
     * The date of birth is read from params before the request is built. A value under
     * "date_of_birth" that is not a String throws ClassCastException here, before any Observable
     * is returned.
     */
    public Observable<CreateUserResponse> createUser(@NotNull Map<String, Object> params) {
        RequestBody requestBody = RetrofitUtils.toRequestBody(params);

        String dateOfBirth = null;
        if (params.containsKey("date_of_birth")) {
            dateOfBirth = (String) params.get("date_of_birth");
        }
        // The value is copied into a final local because the doOnNext lambda can capture only
        // effectively final variables.
        final String param = dateOfBirth;

        return api.createUser(requestBody)
                .doOnNext(userResponse -> {
                    userEventLogger.logUserCreated(userResponse.getUser());

                    // This is logged only when the key was present with a non-null value, and
                    // always after the created event.
                    if (param != null) {
                        userEventLogger.logUserDateOfBirth(param);
                    }

                    // An exception thrown inside this doOnNext, such as a null api key model, is
                    // caught by the onErrorReturn below. The subscriber then gets a parsed
                    // CreateUserResponse, even though the created event was already logged.
                    String apiKey = userResponse.getApiKeyModel().getAccessToken();
                    User user = userResponse.getUser();
                    Profile profile = userResponse.getProfile();

                    userManager.onUserCreated(apiKey, user, profile);

                    // The promo code is cleared only after a successful creation and UserManager
                    // update. A failed request leaves the stored code as it was.
                    preferenceManager.setPromoCode("");
                })
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new CreateUserResponse()));
    }

    public Observable<UserResponse> updateUser(@NotNull Map<String, Object> params) {
        RequestBody requestBody = RetrofitUtils.toRequestBody(params);

        // The sign-up step is logged before the request is even sent, so it is recorded whatever
        // the server answers. A non-Integer value under the key fails the cast here and throws
        // synchronously.
        if  (params.containsKey("sign_up_step")) {
            Integer signUpStep = (Integer) params.get("sign_up_step");
            userEventLogger.logSignUpStep(signUpStep);
        }

        return api.updateUser(userManager.getUserIdString(), requestBody)
                .doOnNext(userResponse -> {
                    userManager.updateUser(userResponse.getUser())
                            .updateProfile(userResponse.getProfile());
                })
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new UserResponse()));
    }

    /**
     * This and the calls below it down to cancelClose only forward the current user id or given
     * arguments and map failures to a parsed empty response. They change no local state.
     */
    public Observable<SimpleMessageResponse> submitApexApplication() {
        return api.submitApexApplication(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    public Observable<PortfolioResponse> getPortfolio() {
        return api.getPortfolio(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new PortfolioResponse()));
    }

    public Observable<BalanceChartResponse> getBalanceChart() {
        return api.getBalanceChart(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new BalanceChartResponse()));
    }

    public Observable<NotificationResponse> getNotifications() {
        return api.getNotifications(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new NotificationResponse()));
    }

    /**
     * The ids are sent as one comma-separated string. For example, ("12", "15") becomes "12,15",
     * and no ids becomes an empty string.
     */
    public Observable<SimpleResponse> markNotificationAsSeen(@NotNull String... ids) {
        String idsToString = TextUtils.join(",", ids);

        return api.markNotificationAsSeen(userManager.getUserIdString(), idsToString)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleResponse()));
    }

    public Observable<SimpleResponse> updateInstallationId(@NotNull String installationId) {
        return api.updateInstallationId(userManager.getUserIdString(), installationId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleResponse()));
    }

    public Observable<AccountHistoryResponse> getAccountHistory() {
        return api.getAccountHistory(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new AccountHistoryResponse()));
    }

    public Observable<AccountHistoryResponse> getAccountHistoryForInvestment(String cardId){
        return api.getAccountHistoryForInvestment(userManager.getUserIdString(), cardId)
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new AccountHistoryResponse()));
    }

    public Observable<SimpleMessageResponse> cancelClose() {
        return api.cancelClose(userManager.getUserIdString())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    /**
     * The body is built as {"user": {"token": ..., "password": ...}} through ParamBuilder. No user
     * id is in the path, so this call does not depend on a current user in UserManager.
     */
    public Observable<SimpleMessageResponse> resetPassword(@NotNull String token, @NotNull String newPassword) {
        ParamBuilder builder = new ParamBuilder().setToken(token)
                .setPassword(newPassword);

        return api.resetPassword(RetrofitUtils.toRequestBody(builder.build()))
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    /**
     * Unlike resetPassword, these keys are sent flat, with no "user" wrapper. The map step throws
     * away the server's body and emits a new SimpleResponse, so on success subscribers receive
     * only an empty object.
     */
    public Observable<SimpleResponse> changePassword(@NotNull String oldPassword, @NotNull String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("old_password", oldPassword);
        params.put("password", newPassword);

        return api.changePassword(userManager.getUserIdString(), RetrofitUtils.stringStringMapToRequestBody(params))
                .map(simpleResponse -> new SimpleResponse())
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleResponse()));
    }

    /**
     * The partner credentials go flat in the body, and no user id is sent with them.
     */
    public Observable<SimpleMessageResponse> partnerLink(@NotNull String partner, @NotNull String username, @NotNull String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("partner", partner);
        params.put("username", username);
        params.put("password", password);

        RequestBody requestBody = RetrofitUtils.stringStringMapToRequestBody(params);

        return api.partnerLink(requestBody)
                .onErrorReturn(throwable-> responseErrorParser.parseError(throwable, new SimpleMessageResponse()));
    }

    /**
     * ParamBuilder collects fields into two maps, and every setter returns this so calls can be
     * chained. build() returns the live top-level map rather than a copy, so setters called after
     * build also change the map already handed out.
     */
    public static class ParamBuilder {
        private Map<String, Object> map = new HashMap<>();
        private Map<String, Object> userMap = new HashMap<>();

        public ParamBuilder setEmail(@NotNull String email) {
            userMap.put("email", email);
            return this;
        }

        public ParamBuilder setPassword(@NotNull String password) {
            userMap.put("password", password);
            return this;
        }

        public ParamBuilder setFirstName(@NotNull String firstName) {
            userMap.put("first_name", firstName);
            return this;
        }

        public ParamBuilder setLastName(@NotNull String lastName) {
            userMap.put("last_name", lastName);
            return this;
        }

        /**
         * The int is autoboxed to Integer, which matches the Integer cast that updateUser applies
         * to "sign_up_step" at the top level of its map.
         */
        public ParamBuilder setSignUpStep(int signUpStep) {
            userMap.put("sign_up_step", signUpStep);
            return this;
        }

        public ParamBuilder setFacebookId(@NotNull String facebookId) {
            userMap.put("facebook_id", facebookId);
            return this;
        }

        public ParamBuilder setESignatureAgreed(boolean isSignedAgreed) {
            userMap.put("e_signature_agreed", isSignedAgreed);
            return this;
        }

        public ParamBuilder setESignatureAgreedAt(@NotNull String timestamp) {
            userMap.put("e_signature_agreed_at", timestamp);
            return this;
        }

        public ParamBuilder setDateOfBirth(@NotNull String dob) {
            userMap.put("date_of_birth", dob);
            return this;
        }

        public ParamBuilder setLastForSsn(@NotNull String last4Ssn) {
            userMap.put("last_four_ssn", last4Ssn);
            return this;
        }

        public ParamBuilder setToken(@NotNull String token) {
            userMap.put("token", token);
            return this;
        }

        /**
         * The code goes into the top-level map, not under "user", and only when
         * ValidationUtils.isNotNullAndNotEmpty accepts it. A rejected code leaves any earlier
         * value in place.
         */
        public ParamBuilder setReferralCode(@NotNull String referralCode) {
            if (ValidationUtils.isNotNullAndNotEmpty(referralCode)) {
                map.put("referral_source_code", referralCode);
            }
            return this;
        }

        public ParamBuilder setBranchData(@NotNull String branchJson) {
            // The string is parsed into a JSONObject and stored as that object. Malformed JSON
            // only prints a stack trace and leaves "branch_data" unset or at its earlier value, so
            // the build still goes ahead.
            try {
                map.put("branch_data", new JSONObject(branchJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Map<String, Object> build() {
            // The same userMap reference is put again on each call, so calling build repeatedly is
            // harmless and reflects every user field set so far.
            map.put("user", userMap);
            return map;
        }
    }
}
