/*
 * Fans each intercepted traced request out to every listener in list order, passing the same span
 * so that each listener can annotate it. An exception thrown by one listener stops the listeners
 * after it.
 */
package com.velvomex.datadog

import com.datadog.android.okhttp.trace.TracedRequestListener
import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

class CompositeRequestTraceListener(
    private val listeners: List<TracedRequestListener>,
) : TracedRequestListener {
    override fun onRequestIntercepted(
        request: Request,
        span: Span,
        response: Response?,
        throwable: Throwable?,
    ) {
        listeners.forEach {
            it.onRequestIntercepted(
                request,
                span,
                response,
                throwable,
            )
        }
    }
}
