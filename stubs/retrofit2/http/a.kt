// Short name in the shrunk Retrofit 2 release for retrofit2.http.Body; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias a = retrofit2.http.Body
