/*
 * Pairs a title with a java.net.URL as its action, unlike AccountStatusCta's enum action.
 */
package com.velvomex.features.checking.integration.model.home

import java.net.URL

data class HighlightTileCta(
    val title: String,
    val action: URL
)
