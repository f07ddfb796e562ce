// Short name in the shrunk Retrofit 2 release for retrofit2.http.DELETE; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias b = retrofit2.http.DELETE
