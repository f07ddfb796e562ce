/*
 * Wraps StashApi's account calls in RxJava Observables and uses onErrorReturn to turn request
 * failures into responses. ResponseErrorParser fills each such response, an empty AuthResponse or
 * SimpleResponse, with the parsed error. Both logout paths clear local data through UserManager.
 * confirmAccount sends email, birth date and the last four SSN digits in one request body.
 */
package com.velvomex.alnozo.api.service;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.api.alnozo.model.AuthResponse;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.DateHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class AuthService {

    private static final String TAG = AuthService.class.getSimpleName();

    /**
     * Used only to look up the message string in confirmAccount.
     */
    private Context context;

    @Inject
    StashApi mApi;

    @Inject
    UserManager userManager;

    @Inject
    ResponseErrorParser responseErrorParser;

	@Inject
	RequestErrorFactory requestErrorFactory;

	@Inject
    public AuthService(@ForApplication Context context) {
        this.context = context;
    }

    public Observable<AuthResponse> login(String email, String password) {
		return mApi.authorizeAccount(email, password)
                .onErrorReturn(throwable ->
                        responseErrorParser.parseError(throwable, new AuthResponse()));
	}

    public Observable<SimpleResponse> logout() {
        return mApi.deauthorizeAccount(userManager.getUserIdString())
                .map(authResponse -> {
                    SimpleResponse simpleResponse = new SimpleResponse();
                    // Local data is cleared only after the call succeeds; on failure this map is
                    // skipped, so user data stays in place and the parsed error is returned.
                    userManager.resetUserData();
                    return simpleResponse;
                })
                .onErrorReturn(throwable ->
                        responseErrorParser.parseError(throwable, new SimpleResponse()));
    }

    /**
     * Unlike logout, a failed call is replaced by an empty response before map, so resetUserData
     * runs whether or not the server call succeeded.
     */
    public Observable<SimpleResponse> forceLogout() {
        //Any error is ignored; the user data is reset regardless
        return mApi.deauthorizeAccount(userManager.getUserIdString())
                .onErrorResumeNext(throwable -> Observable.just(new SimpleResponse()))
                .map(listSimpleResponse -> {
                    SimpleResponse simpleResponse = new SimpleResponse();
                    userManager.resetUserData();
                    return simpleResponse;
                });
    }

    public Observable<AuthResponse> confirmAccount(String email, String fourDigitSsn,
            Date dateOfBirth) {
        // The birth date is sent in DateHelper's short format, and the map is passed to
        // RetrofitUtils.toRequestBody under the key user.
        String dateOfBirthStr = DateHelper.getShortFormattedDate(dateOfBirth);
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("date_of_birth", dateOfBirthStr);
        params.put("last_four_ssn", fourDigitSsn);

        RequestBody body = RetrofitUtils.toRequestBody("user", params);

        return mApi.confirmAccount(body)
                .map(authResponse -> {
					//A successful request without data is shown as an incorrect email, birthdate, and ssn combination
					if(authResponse == null) {
						RequestError requestError = RequestErrorFactory.
								makeSimpleMessage(context.getString(R.string.forgot_password_first_attempt_message));
						// A new AuthResponse is built because the null emission gives no object to
						// attach the error to.
						authResponse = new AuthResponse();
						authResponse.setRequestError(requestError);
					}
					return authResponse;
				})
                .onErrorReturn(throwable ->
                        responseErrorParser.parseError(throwable, new AuthResponse()));
    }

    public Observable<AuthResponse> getVersionEnabled() {
        // A fixed literal is sent, not a value read at runtime.
        return mApi.getVersionEnabled("1.5.8.3")
                .onErrorReturn(throwable ->
                        responseErrorParser.parseError(throwable, new AuthResponse()));
    }

}
