// Short name in the shrunk Retrofit 2 release for retrofit2.http.PATCH; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias n = retrofit2.http.PATCH
