/*
 * Holds disclosure text, the portion of it shown underlined, and its link.
 */
package com.velvomex.api.transferrouter.model

import java.net.URL

data class LimitDisclosure(
    val text: String,
    val underlinedText: String,
    val url: URL
)
