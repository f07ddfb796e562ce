/*
 * Pairs display text with the java.net.URL it links to.
 */
package com.velvomex.api.referral.model.customlanding

import java.net.URL

data class DisclosureLink(
    val text: String,
    val url: URL
)
