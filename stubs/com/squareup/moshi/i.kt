// Short name in the shrunk Moshi release for com.squareup.moshi.JsonClass; a typealias standing for it (Kotlin callers).
package com.squareup.moshi

typealias i = com.squareup.moshi.JsonClass
