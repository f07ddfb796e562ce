/*
 * Merges the attributes from several RUM resource providers into one new map per request, asking
 * the providers in the set's iteration order. On a duplicate key the later provider wins, so {a=1}
 * followed by {a=2} gives {a=2}. An empty set gives an empty map.
 */
package com.velvomex.datadog

import com.datadog.android.rum.RumResourceAttributesProvider
import okhttp3.Request
import okhttp3.Response

class CompositeRequestAttributesProvider(
    private val providers: Set<RumResourceAttributesProvider>,
) : RumResourceAttributesProvider {
    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?,
    ): Map<String, Any?> = providers
        .map {
            it.onProvideAttributes(
                request,
                response,
                throwable,
            )
        }.fold(
            initial = mutableMapOf<String, Any?>()
        ) { acc, el ->
            acc.putAll(el)
            acc
        }
}
