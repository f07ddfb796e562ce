// Short name in the shrunk Retrofit 2 release for retrofit2.Response; a typealias standing for it (Kotlin callers).
package retrofit2

typealias D<T> = retrofit2.Response<T>
