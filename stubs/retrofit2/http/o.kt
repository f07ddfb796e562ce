// Short name in the shrunk Retrofit 2 release for retrofit2.http.POST; a typealias standing for it (Kotlin callers).
package retrofit2.http

typealias o = retrofit2.http.POST
