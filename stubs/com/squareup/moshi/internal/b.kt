// Short name in the shrunk Moshi release for com.squareup.moshi.internal.NullSafeJsonAdapter; a typealias standing for it (Kotlin callers).
package com.squareup.moshi.internal

typealias b<T> = com.squareup.moshi.internal.NullSafeJsonAdapter<T>
