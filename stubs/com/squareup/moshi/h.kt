// Short name in the shrunk Moshi release for com.squareup.moshi.JsonAdapter; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias h<T> = com.squareup.moshi.JsonAdapter<T>
