/*
 * Flags a traced request's span as an error when the response code is between 400 and 599
 * inclusive, so 404 or 503 are flagged but 399 or 600 are not. Failures that have no response are
 * left alone.
 */
package com.velvomex.datadog

import com.datadog.android.okhttp.trace.TracedRequestListener
import com.datadog.android.trace.setError
import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

class HttpErrorTracingListener : TracedRequestListener {
    private companion object {
        private const val MIN_HTTP_ERROR_CODE = 400
        private const val MAX_HTTP_ERROR_CODE = 599
    }

    override fun onRequestIntercepted(
        request: Request,
        span: Span,
        response: Response?,
        throwable: Throwable?,
    ) {
        if (response != null && response.code >= MIN_HTTP_ERROR_CODE && response.code <= MAX_HTTP_ERROR_CODE) {
            // peekBody reads at most 1000 bytes without consuming the response, so the body stays
            // readable for its real consumer.
            span.setError(response.peekBody(1000).string())
        }
    }
}
