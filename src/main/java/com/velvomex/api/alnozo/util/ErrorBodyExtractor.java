/*
 * Turns the error body of a failed Retrofit call into text, or returns an empty string when there
 * is no error body. It buffers the body, uses the charset from the content type with UTF-8 as the
 * fallback, and decodes a clone of the buffer.
 */
package com.velvomex.api.alnozo.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.HttpException;

public class ErrorBodyExtractor {

    public String extractErrorBody(HttpException e) {
        String errorBody = "";

        if(e.response().errorBody() != null) {
            ResponseBody errorBodyResponse = e.response().errorBody();
            BufferedSource source = errorBodyResponse.source();
            // Buffer the whole body so it can be read from a copy without consuming the source
            try {
                // Asking for Long.MAX_VALUE bytes reads until the body ends, and an IOException is
                // swallowed, so whatever was buffered before a read failure is still decoded.
                source.request(Long.MAX_VALUE);
            } catch (IOException ignored) {
            }
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = errorBodyResponse.contentType();
            if (contentType != null) {
                try {
                    // A content type with no charset parameter returns the UTF-8 default, and an
                    // unsupported charset name keeps UTF-8.
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException ignored) {
                }
            }
            errorBody = buffer.clone().readString(charset);
        }
        return errorBody;
    }
}
