/*
 * Lists usable sources and unavailable ones; unavailableSources may be null, not only empty.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.UnavailableSource

data class SourcesResponse(
    val sources: List<Source>,
    val unavailableSources: List<UnavailableSource>?
)
