// Short name in the shrunk Moshi release for com.squareup.moshi.Moshi; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias r = com.squareup.moshi.Moshi
