/*
 * Converts between Uri types, turns query strings into maps and back, and builds case-insensitive
 * regexes that match a whole string or only its prefix.
 */
package com.velvomex.router

import android.net.Uri
import java.net.URI
import java.net.URL

fun Uri.parseQueryParams(): Map<String, String> {

    val queryParams = mutableMapOf<String, String>()

    if ((query ?: "").isEmpty()) {
        return queryParams
    } else {
        // Empty segments are skipped, a repeated key keeps its last value, and a segment "b"
        // without = maps b to an empty string.
        val params = query!!.split("&")

        params.forEach {
            if (it.isEmpty()) return@forEach
            val key = it.substringBefore("=")
            val value = it.substringAfter("=", "")

            queryParams[key] = value
        }
    }

    return queryParams


}

fun URI.toUri(): Uri = Uri.parse(this.toString())

fun URL.toUri(): Uri = Uri.parse(this.toString())

val Map<String, String>.toQueryString: String
    get() =
        this.entries.map { entry -> "${entry.key}=${entry.value}" }
            .joinToString("&")

val String.toIgnoreCaseRegex
    get() = this.toRegex(RegexOption.IGNORE_CASE)

/**
 * For example, "home" matches HOME but not homepage, while toPrefixRegex matches both.
 */
val String.toExactRegex
    get() = "^$this$".toIgnoreCaseRegex

val String.toPrefixRegex
    get() = "^$this.*$".toIgnoreCaseRegex
