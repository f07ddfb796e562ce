/*
 * Pairs a link's display text with its {{ key }} placeholder name and its target url.
 */
package com.velvomex.banjo.types.compose

import java.net.URL

data class Link(val formattedString: String, val key: String, val url: URL)
