// Short name in the shrunk Moshi release for com.squareup.moshi.internal.NonNullJsonAdapter; a typealias standing for it (Kotlin callers).
package com.squareup.moshi.internal

typealias a<T> = com.squareup.moshi.internal.NonNullJsonAdapter<T>
