/*
 * Interceptor that lets a request opt into response caching. When the outgoing request carries a
 * Cache-Max-Age header, as several StashApi methods send, the response's Etag is removed and its
 * Cache-Control is replaced with a public max-age of that many seconds; every other response
 * passes through unchanged.
 */
package com.velvomex.alnozo.api;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class StashCacheInterceptor implements Interceptor {

    public static final String CACHE_MAX_AGE_HEADER = "Cache-Max-Age";
    public static final String CACHE_CONTROL_HEADER = "Cache-Control";

    @Inject
    public StashCacheInterceptor() {}

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        // The request is forwarded as is, so the Cache-Max-Age header also reaches the server.
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder responseBuilder = originalResponse.newBuilder();
        if (originalRequest.header(CACHE_MAX_AGE_HEADER) != null) {
            // header() replaces any Cache-Control the server sent, e.g. a request header of 600
            // yields "public, max-age=600".
            responseBuilder.removeHeader("Etag")
                    .header(CACHE_CONTROL_HEADER,
                            "public, max-age=" + originalRequest.header(CACHE_MAX_AGE_HEADER));
        }
        return responseBuilder.build();
    }
}
