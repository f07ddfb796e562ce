/*
 * Renders a UrlPayload by making each of its listed urls clickable inside its full text, using a
 * new UrlSpanner for each call.
 */
package com.velvomex.banjo.manager.converters

import android.content.res.Resources
import com.velvomex.banjo.manager.common.UrlSpanner
import com.velvomex.banjo.types.payloads.UrlPayload

internal class UrlPayloadConverter {
    fun toUrlText(payload: UrlPayload, resources: Resources): CharSequence {
        return UrlSpanner(resources).applyUrlSpans(payload.fullText, payload.urlSpans)
    }
}
