/*
 * Lowercases a link while keeping its raw query's case. Returns null when java.net.URI rejects the
 * input.
 */
package com.velvomex.utils

import java.net.URI
import java.util.Locale

class UriNormalizer {

    fun normalize(link: String): URI? {

        val uri = try {
            URI.create(link)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // Lowercase everything but the query, which keeps its original case
        val newUri = if (uri.query != null) {
            val query = uri.rawQuery
            val uriWithoutQuery = link.substringBefore(query)
            val lowerCaseUri = uriWithoutQuery.lowercase(Locale.US)
            val afterQuery = link.substring(uriWithoutQuery.length + query.length).lowercase(Locale.US)
            URI.create(lowerCaseUri + uri.rawQuery + afterQuery)
        } else {
            URI.create(link.lowercase(Locale.US))
        }

        return newUri
    }
}
