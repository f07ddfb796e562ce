// Short name in the shrunk Retrofit 2 release for retrofit2.http.GET; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias f = retrofit2.http.GET
