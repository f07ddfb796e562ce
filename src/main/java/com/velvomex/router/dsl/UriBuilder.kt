/*
 * Wraps a remainder path and an already-encoded query into a Uri.
 */
package com.velvomex.router.dsl

import android.net.Uri

class UriBuilder {
  fun buildUri(path: String, encodedQuery: String?): Uri = Uri.Builder()
    .path(path)
    .encodedQuery(encodedQuery)
    .build()
}
