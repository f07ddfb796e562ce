// Short name in the shrunk Moshi release for com.squareup.moshi.ToJson; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias u = com.squareup.moshi.ToJson
