// Short name in the shrunk Retrofit 2 release for retrofit2.http.Path; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias s = retrofit2.http.Path
