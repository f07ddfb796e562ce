package com.velvomex.utils.extension

import java.net.URL

/**
 * Tests the whole string, so "a.pdf?x=1" is false.
 */
val URL.isPdf: Boolean
    get() = this.toString().endsWith(".pdf", ignoreCase = true)

object UrlUtils {

    /**
     * Whether the link leaves the app: anything but a web page (mailto:, tel:, another app's
     * scheme). Web pages open in the app's own document screen.
     */
    @JvmStatic
    fun isExternalUrl(url: URL): Boolean =
        !url.protocol.equals("http", ignoreCase = true) && !url.protocol.equals("https", ignoreCase = true)

    /** The URL a stored link names, or null when there is none or it does not parse. */
    fun toUrl(link: String?): URL? = link?.let { runCatching { URL(it) }.getOrNull() }
}
