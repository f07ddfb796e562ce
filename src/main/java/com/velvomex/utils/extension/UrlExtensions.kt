package com.velvomex.utils.extension

import java.net.URL

/**
 * Tests the whole string, so "a.pdf?x=1" is false.
 */
val URL.isPdf: Boolean
    get() = this.toString().endsWith(".pdf", ignoreCase = true)
