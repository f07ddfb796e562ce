/*
 * Pairs an optional display title with an already-parsed OkHttp URL; title may be null.
 */
package com.velvomex.features.appetizer.models

import okhttp3.HttpUrl

data class AppetizerModel(
    val title: CharSequence?,
    val url: HttpUrl
)
