/*
 * Turns API failures into a RequestError stored on a response object the caller passes in, so
 * callers get an item with an error instead of an exception. parseError chooses by error type: an
 * SSL failure gets a fixed string resource, an HTTP error has its body read by getErrorBody and
 * parsed as JSON by parseHttpException, and any other Throwable keeps the factory's default error.
 * When an HTTP body can't be parsed, details go to Crashlytics and the default error stays.
 * parsePromoCodeSuccess covers the other path, a reply that arrived but reports no success.
 */
package com.velvomex.alnozo.api.service;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.JsonUtils;
import com.velvomex.api.alnozo.model.ErrorResponse;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.base.integration.factory.RequestErrorFactory;
import com.velvomex.alnozo.promotion.PromotionResponse;
import com.velvomex.util.CharsetUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.adapter.rxjava.HttpException;

@Singleton
public class ResponseErrorParser {

    private static final String TAG = ResponseErrorParser.class.getSimpleName();
    /**
     * This instance supplies only the default and string-resource errors; the parsed errors come
     * from static methods on RequestErrorFactory and its Companion.
     */
    @Inject RequestErrorFactory requestErrorFactory;

    @Inject
    public ResponseErrorParser() {
        // EMPTY
    }

    public <T extends ErrorResponse> T parseError(Throwable error, T response) {
        // Starting from the default means any Throwable other than SSLException or HttpException,
        // such as a socket timeout, ends with this error.
        RequestError requestError = requestErrorFactory.defaultError();

        if (error instanceof SSLException) {
            requestError = requestErrorFactory.fromStringResource(
                    R.string.default_stash_unrecoverable_network_error);
        } else if (error instanceof HttpException) {
            // Gson throws JsonParseException for malformed text, and getAsJsonObject throws
            // IllegalStateException when the top level is not an object. For example, an empty
            // body parses to JsonNull and fails at getAsJsonObject, landing in the catch below
            // with the default error kept.
            try {
                requestError = parseHttpException((HttpException) error);
            } catch (JsonParseException | IllegalStateException Ignored) {
                // Logs the raw OkHttp response when there is one, otherwise just the status code
                // and message.
                if (((HttpException) error).response() != null) {
                    Crashlytics.log(TAG + " failed to parse HttpException response: " +
                            ((HttpException) error).response().raw().toString());
                } else {
                    Crashlytics.log(TAG + " failed to parse HttpException code: "
                                    + ((HttpException) error).code() + " message: "
                                    + ((HttpException) error).message());
                }
                // getErrorBody reads from a copy of the buffer, so the read in parseHttpException
                // left the body intact for this second read.
                Crashlytics.log(TAG + " error body: " + getErrorBody((HttpException) error));
                Crashlytics.logException(error);
            }
        }

        // The caller's object is changed in place and returned, so the instance created in
        // onErrorReturn is the one subscribers receive.
        response.setRequestError(requestError);
        return response;
    }

    /**
     * Handles several shapes under "errors". {"errors":{"error_code":"X","message":"m"}} gives
     * fromErrorCode("X","m"), and {"errors":{"message":"m"}} gives a simple message.
     * {"errors":{"email":["taken"],"name":"required"}} gives a map email→[taken], name→[required].
     * {"errors":"m"} gives a simple message. A body with no "errors" key, or with {"errors":{}},
     * gives unknownError.
     */
    protected RequestError parseHttpException(HttpException error)
            throws JsonParseException {

        String errorString = getErrorBody(error);

        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(errorString);
        JsonObject errorJsonObject = elem.getAsJsonObject();

        // Check if there is a set of errors
        if (errorJsonObject.has("errors")) {
            JsonElement errorJsonObjectErrors = errorJsonObject.get("errors");

            // Check if the errors are an object or a single value
            if (errorJsonObjectErrors.isJsonObject()) {
                JsonObject subJsonObject = errorJsonObjectErrors.getAsJsonObject();

                // Error code with an optional message, or just a message
                if (subJsonObject.has("error_code")) {
                    String error_code = subJsonObject.get("error_code").getAsString();

                    JsonElement messageElement = subJsonObject.get("message");

                    String message = "";
                    // A missing "message" key makes get return null, and the message then stays
                    // "".
                    if (messageElement != null) {
                        message = messageElement.getAsString();
                    }

                    return RequestErrorFactory.Companion.fromErrorCode(error_code,
                            message);
                } else if (subJsonObject.has("message")) {
                    return RequestErrorFactory.fromSimpleMessage(
                            subJsonObject.get("message").getAsString());
                } else if (subJsonObject.size() >= 1) {
                    // Otherwise treat each entry as a field with its messages
                    Map<String, List<String>> errors = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> entry : subJsonObject.entrySet()) {
                        if (entry.getValue().isJsonArray()) {
                            List<String> arr = JsonUtils.jsonArrayToStringList(entry.getValue());
                            errors.put(entry.getKey(), arr);
                        } else {
                            // A value that is not an array is wrapped as a one-element list, so
                            // every field maps to a list.
                            errors.put(entry.getKey(), Collections.singletonList(entry.getValue()
                                    .getAsString()));
                        }
                    }

                    if (!errors.isEmpty()) {
                        return RequestErrorFactory.Companion.fromMap(errors);
                    }
                }
            } else {
                // The errors value is not an object here, for example "errors":"Bad request",
                // which becomes a simple message.
                return RequestErrorFactory.fromSimpleMessage(errorJsonObjectErrors.getAsString());
            }
        }

        // Reached when there is no "errors" key or when the errors object is empty.
        return RequestErrorFactory.Companion.unknownError();
    }

    /**
     * Returns "" when the response has no error body, and otherwise the whole body decoded as
     * text.
     */
    private String getErrorBody(HttpException error) {
        String responseRawString = "";

        if (error.response().errorBody() != null) {
            ResponseBody responseBody = error.response().errorBody();
            BufferedSource source = responseBody.source();
            try {
                // Asks okio to load the entire body into its buffer; an IOException is ignored so
                // that whatever was already buffered is still used.
                source.request(Long.MAX_VALUE);
            } catch (IOException ignored) {
                //Ignored
            }
            // Decoding uses UTF-8 unless the content type names another charset. For example,
            // "application/json; charset=ISO-8859-1" decodes as ISO-8859-1, and an unsupported
            // name keeps UTF-8.
            Charset charset = CharsetUtils.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(CharsetUtils.UTF_8);
                } catch (UnsupportedCharsetException e) {
                    //Ignored
                }
            }
            // Reading a clone leaves the source buffer untouched, which lets the same body be read
            // again later.
            responseRawString = source.buffer().clone().readString(charset);
        }

        return responseRawString;
    }

    /**
     * Called through doOnNext on replies that arrived. When isSuccess is false, the server's
     * message becomes the RequestError, so callers check one error field for both paths; a
     * successful reply is left unchanged.
     */
    public void parsePromoCodeSuccess(PromotionResponse response) {
        if (!response.isSuccess()) {
            RequestError error = RequestErrorFactory.fromSimpleMessage(response.getMessage());
            response.setRequestError(error);
        }
    }

}
