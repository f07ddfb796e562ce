/*
 * Interceptor that stamps every outgoing request with a fixed User-Agent and the current auth
 * token. The user agent is built once in the constructor, but the token is read from the injected
 * UserManager on each call, so a new login applies to the next request. The userManager field is
 * filled by field injection after construction, and it must be set before the first request
 * because intercept dereferences it.
 */
package com.velvomex.alnozo.api;

import com.velvomex.datamanager.user.UserManager;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class StashInterceptor implements Interceptor {

    private final String mUserAgent;

    @Inject
    UserManager userManager;

    @Inject
    public StashInterceptor() {
        mUserAgent = generateUserAgent();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();

        // Request customization: add request headers
        final Request.Builder requestBuilder = original
                .newBuilder();

        // A missing token is sent as an empty AUTHORIZATION value, since OkHttp rejects a null
        // header value.
        String token = userManager.getAuthToken();
        if (token == null) token = "";

        // header() replaces any existing value under the same name instead of adding a second
        // header.
        requestBuilder.header("User-Agent", mUserAgent)
                .header("AUTHORIZATION", token);

        final Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    private String generateUserAgent() {
        // If the http.agent property is unset, Java string concatenation appends the text "null".
        return "stash-invest-android/1.5.8.3 "
                + System.getProperty("http.agent");
    }
}
