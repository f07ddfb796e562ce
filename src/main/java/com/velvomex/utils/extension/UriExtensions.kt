package com.velvomex.utils.extension

import android.net.Uri

fun Uri.getQueryParameterIgnoreCase(key: String): String? {
    // First name matching case-insensitively wins; null when none matches.
    val matchingKey = queryParameterNames.find { it.equals(key, true) }
    return if (matchingKey != null) getQueryParameter(matchingKey) else null
}

/**
 * The value of the query parameter [key], or null when the uri has none.
 */
fun Uri.queryValue(key: String): String? = getQueryParameter(key)
