// Short name in the shrunk Moshi release for com.squareup.moshi.JsonWriter; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias p = com.squareup.moshi.JsonWriter
