package com.velvomex.features.appetizer.utils

import android.webkit.WebResourceError
import com.velvomex.utils.predicate.BasePredicate
import java.util.Locale

class NonCacheMissErrorPredicate : BasePredicate<WebResourceError?> {
    // True only for errors with a text description that is not a cache miss.
    override fun test(error: WebResourceError?): Boolean {
        // Locale.US keeps lowercasing independent of the device locale, so matching is
        // case-insensitive.
        return (error?.description as? String)?.lowercase(Locale.US)
                ?.contains("err_cache_miss")?.not() ?: false
    }

    companion object
}
