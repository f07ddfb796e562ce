/*
 * Stores the logo address as a java.net.URL, so it is already parsed.
 */
package com.velvomex.features.checking.integration.model

import java.net.URL

data class AtomicLogo(
    val url: URL
)
