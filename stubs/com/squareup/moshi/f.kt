// Short name in the shrunk Moshi release for com.squareup.moshi.FromJson; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias f = com.squareup.moshi.FromJson
