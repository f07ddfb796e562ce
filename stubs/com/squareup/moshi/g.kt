// Short name in the shrunk Moshi release for com.squareup.moshi.Json; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias g = com.squareup.moshi.Json
